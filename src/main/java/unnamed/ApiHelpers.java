package unnamed;

import android.app.job.JobInfo;
import android.view.textclassifier.TextSelection;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationResponse;

/**
 * Thin static wrappers around platform methods that exist only on newer Android API levels.
 */
public abstract class ApiHelpers {
   public static TranslationResponseValue getTranslatedText(ViewTranslationResponse response) {
      // Reads the translated value stored under the "android:text" key of the response.
      return response.getValue("android:text");
   }

   public static void makeExpedited(JobInfo.Builder builder) {
      builder.setExpedited(true);
   }

   public static void enableTextClassification(TextSelection.Request.Builder builder) {
      builder.setIncludeTextClassification(true);
   }
}
