/*
 * The JSON array builder under the name the DNS writers use (see ArrayBuilder).
 */
package unnamed;

public class ConfigBuilder extends ArrayBuilder {
}
