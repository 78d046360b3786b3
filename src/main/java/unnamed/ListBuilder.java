/*
 * A list builder under another name (see BuilderList), as CollectionHelpers.createListBuilder
 * hands it out.
 */
package unnamed;

public final class ListBuilder extends BuilderList {
}
