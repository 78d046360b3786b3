/*
 * Parses one YAML document from a string into a ParsedNode: the text is encoded into a TextBuffer,
 * read as events through ShaderCache, and its first node is composed by DrawContext with the
 * default ParseContext.
 */
package unnamed;

public final class YamlParser {

	public static final YamlParser INSTANCE;

	static {
		new YamlConfiguration();
		INSTANCE = new YamlParser();
	}

	public final ParsedNode parse(String input) {
		TextBuffer reader = new TextBuffer();
		reader.write(ByteStrings.encode(input));

		ShaderCache shaderCache = new ShaderCache(reader);

		ComposerSettings resolver = new ComposerSettings(0);

		DrawContext yamlComposer = new DrawContext(shaderCache, resolver);
		ParseContext implicitResolver = ParseContext.DEFAULT;
		ParsedNode node = ((NodeHolder) yamlComposer.next(implicitResolver).value).node;

		// After the node, the document end and then the stream end events are consumed, in that
		// order, before the node is returned.
		shaderCache.consume(EventType.DocumentEnd, implicitResolver);

		shaderCache.consume(EventType.StreamEnd, implicitResolver);
		return node;
	}
}
