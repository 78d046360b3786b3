package unnamed;

/**
 * Sets matched once a change is reported whose object is exactly target, compared by reference.
 * Nothing here ever resets it to false.
 */
public final class FlagOnMatchCallback implements ChangeListener {
    public boolean matched;
    public final ChangeTarget target;

    public FlagOnMatchCallback(ChangeTarget changeTarget) {
        this.target = changeTarget;
    }

    @Override
    public final void onChange(ChangeEvent changeEvent, Object obj) {
        if (obj == this.target) {
            this.matched = true;
        }
    }
}
