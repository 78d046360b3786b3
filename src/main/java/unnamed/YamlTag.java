/*
 * A YAML tag (snakeyaml-engine's Tag), compared by its text. The constants are the core schema's
 * tags of strings, integers, floats, booleans and null.
 */
package unnamed;

public class YamlTag {
    public static final YamlTag STRING = new YamlTag("tag:yaml.org,2002:str");
    public static final YamlTag INT = new YamlTag("tag:yaml.org,2002:int");
    public static final YamlTag FLOAT = new YamlTag("tag:yaml.org,2002:float");
    public static final YamlTag BOOLEAN = new YamlTag("tag:yaml.org,2002:bool");
    public static final YamlTag NULL = new YamlTag("tag:yaml.org,2002:null");

    public final String value;

    public YamlTag(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof YamlTag && this.value.equals(((YamlTag) other).value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }
}
