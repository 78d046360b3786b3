/*
 * Builds the default YAML module when the class loads. Scalar serializers are registered under the
 * string, int, float, boolean and null tags. Two more are registered under tags formed by
 * appending a percent-encoded class name, java.util.UUID or java.util.Optional, to the core YAML
 * tag prefix.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.MapsKt;

public abstract class YamlSupport {
	public static final YamlModule DEFAULT;

	static {
		MiscCallbacks configure = new MiscCallbacks(14);
		ModuleBuilder moduleBuilder = new ModuleBuilder();
		configure.invoke(moduleBuilder);
		MapsKt.toMap(moduleBuilder.entries);
		MapBuilder serializers = new MapBuilder();
		serializers.put(YamlTag.STRING, new StringSerializer());
		serializers.put(YamlTag.INT, new IntSerializer());
		serializers.put(YamlTag.FLOAT, new FloatSerializer());
		serializers.put(YamlTag.BOOLEAN, new BooleanSerializer());
		serializers.put(YamlTag.NULL, new NullSerializer());
		TagBinding[] bindings = new TagBinding[2];
		String uuidTagName = "tag:yaml.org,2002:".concat(ComposeSupport.percentEncode("java.util.UUID"));
		YamlTag uuidTag = new YamlTag(uuidTagName);
		UuidSerializer uuidSerializer = new UuidSerializer();
		bindings[0] = new TagBinding(uuidTag, uuidSerializer);
		String optionalTagName = "tag:yaml.org,2002:".concat(ComposeSupport.percentEncode("java.util.Optional"));
		YamlTag optionalTag = new YamlTag(optionalTagName);
		OptionalSerializer optionalSerializer = new OptionalSerializer();
		bindings[1] = new TagBinding(optionalTag, optionalSerializer);
		// Both tag bindings are merged into the same map as the scalar serializers before that map
		// is built.
		serializers.putAll(MapFactory.mapOf(bindings));
		MapBuilder built = serializers.build();
		YamlModule module = new YamlModule();
		Map defaults = YamlModule.DEFAULTS;
		module.serializers = new LinkedHashMap<>(built);
		module.serializers.putAll(defaults);
		DEFAULT = module;
	}
}
