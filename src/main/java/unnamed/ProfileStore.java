/*
 * The saved profiles the home screen can offer, by name. No part of the app creates profiles yet,
 * so the list starts empty and stays so; the view model shows whatever it holds.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ProfileStore {
    public static final List<String> profiles = new ArrayList<>();

    private ProfileStore() {
    }
}
