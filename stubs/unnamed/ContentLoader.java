/*
 * Stands in for the function that gives a lazy layout's current item provider (a ContentProvider);
 * it is a function of no arguments (lg0).
 */
package unnamed;

public interface ContentLoader extends lg0 {
}
