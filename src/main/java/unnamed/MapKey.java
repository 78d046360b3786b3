/*
 * One step of a path into a YAML document (kaml's YamlPathSegment), with the location of the step
 * in the source, under both of its accessor names.
 */
package unnamed;

public abstract class MapKey {
    private final SourceLocation stepLocation;

    public MapKey(SourceLocation location) {
        this.stepLocation = location;
    }

    public SourceLocation location() {
        return this.stepLocation;
    }

    public SourceLocation getLocation() {
        return this.stepLocation;
    }
}
