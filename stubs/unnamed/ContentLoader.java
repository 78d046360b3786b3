/*
 * Stands in for the function that gives a lazy layout's current item provider (a ContentProvider);
 * it is a function of no arguments (Function0).
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ContentLoader extends Function0 {
}
