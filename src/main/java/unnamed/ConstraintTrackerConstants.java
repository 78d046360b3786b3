/*
 * Holds one log tag, built once by LogTags.makeTag from "ConstraintTracker".
 */
package unnamed;

public abstract class ConstraintTrackerConstants {
   public static final String TAG = LogTags.makeTag("ConstraintTracker");
}
