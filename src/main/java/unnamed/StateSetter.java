/*
 * Routes one incoming value, by a fixed kind code, into a shared MutableValueState, so that one
 * class serves as many different UI callbacks. Most kinds cast the value, reject null and store
 * it, then return Unit. A few kinds do more: build lazy list items from the stored list, filter
 * with the stored query, pass a float through a stored transform, or persist a chosen setting to
 * AppSettings and notify a registered listener. Kinds that are not listed fall through to storing
 * a Theme.
 */
package unnamed;

import com.ixrerel.proxy.MainActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class StateSetter implements ValueTransform {
   /**
    * Picks the branch that invoke takes, and never changes after construction.
    */
   public final int kind;
   /**
    * Shared state that every branch reads or writes; its stored type depends on the kind, for
    * example a String, Theme, List or ValueTransform.
    */
   public final MutableValueState state;

   public StateSetter(MutableValueState state, int kind) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.kind) {
         case 0: {
            // Calling getClass on a null reference throws NullPointerException before the write,
            // so a null never reaches the state; the other String branches repeat this check.
            String text = (String)value;
            text.getClass();
            this.state.setValue(text);
            return Unit.INSTANCE;
         }
         case 1: {
            String text = (String)value;
            text.getClass();
            this.state.setValue(text);
            return Unit.INSTANCE;
         }
         case 2: {
            String text = (String)value;
            text.getClass();
            this.state.setValue(text);
            return Unit.INSTANCE;
         }
         case 3:
            this.state.setValue((Theme)value);
            return Unit.INSTANCE;
         case 4:
            this.state.setValue((Theme)value);
            return Unit.INSTANCE;
         case 5: {
            String text = (String)value;
            text.getClass();
            this.state.setValue(text);
            return Unit.INSTANCE;
         }
         case 6: {
            String text = (String)value;
            text.getClass();
            // Stores the trimmed form, so an input of "  a b " is stored as "a b".
            this.state.setValue(StringsKt.trim(text).toString());
            return Unit.INSTANCE;
         }
         case 7: {
            Integer number = (Integer)value;
            // Unboxing throws on a null Integer, which keeps nulls out of the state as getClass
            // does elsewhere.
            number.intValue();
            this.state.setValue(number);
            return Unit.INSTANCE;
         }
         case 8: {
            String text = (String)value;
            text.getClass();
            this.state.setValue(text);
            return Unit.INSTANCE;
         }
         case 9: {
            String text = (String)value;
            text.getClass();
            this.state.setValue(text);
            return Unit.INSTANCE;
         }
         case 10: {
            LazyListScope scope = (LazyListScope)value;
            scope.getClass();
            // The item count is read from the stored list when this runs, so a list of 3 gives 3
            // items, each built by ItemsFactory with the same state; the footer is always added
            // after the items.
            scope.items(((List)this.state.getValue()).size(), null, ListDefaults.defaultContentType, new ComposableLambda(457043021, new ItemsFactory(3, this.state), true));
            LazyListScope.addFooter(scope, ColorKt.defaultColor);
            return Unit.INSTANCE;
         }
         case 11: {
            ContentState contentState = (ContentState)value;
            int code = MainActivity.defaultCode;
            contentState.getClass();
            this.state.setValue(contentState);
            return Unit.INSTANCE;
         }
         case 12: {
            Integer number = (Integer)value;
            number.getClass();
            this.state.setValue(number);
            return Unit.INSTANCE;
         }
         case 13: {
            SearchFilter filter = (SearchFilter)value;
            filter.getClass();
            // Returns true for every filter when the stored query is blank; otherwise true only if
            // the query occurs in primary or secondary, so "foo" against fields without "foo"
            // gives false.
            if (!StringsKt.isBlank((String)this.state.getValue()) && !StringsKt.contains(filter.primary, (String)this.state.getValue(), true) && !StringsKt.contains(filter.secondary, (String)this.state.getValue(), true)) {
               return false;
            }

            return true;
         }
         case 14:
            this.state.setValue((Theme)value);
            return Unit.INSTANCE;
         case 15: {
            Float input = (Float)value;
            input.getClass();
            // Requires the state to hold a ValueTransform whose result is a Number; the float
            // input is passed through it and the result returned as a float.
            return ((Number)((ValueTransform)this.state.getValue()).invoke(input)).floatValue();
         }
         case 16:
            this.state.setValue((ScrollAxis)value);
            return Unit.INSTANCE;
         case 17: {
            // The chosen index selects a mode string: 0 gives "system", 1 "light" and 2 "dark".
            String mode = (String)ActivityHooks.optionsOf(new String[]{"system", "light", "dark"}).get(((Integer)value).intValue());
            this.state.setValue(mode);
            AppSettings settings = AppSettings.instance;
            mode.getClass();
            // The property is written and saved before the theme listener runs, and the listener
            // is called only when one is registered.
            AppSettings.properties.setProperty("themeMode", mode);
            settings.save();
            Function0 listener = ActivityHooks.themeListener;
            if (listener != null) {
               listener.invoke();
            }

            return Unit.INSTANCE;
         }
         case 18: {
            String style;
            // Only index 1 selects "orbit"; every other index, including 0, gives "smiley".
            if (((Integer)value).intValue() == 1) {
               style = "orbit";
            } else {
               style = "smiley";
            }

            this.state.setValue(style);
            AppSettings settings = AppSettings.instance;
            // The saved value is read back from the state rather than taken from the local style.
            String current = (String)this.state.getValue();
            current.getClass();
            AppSettings.properties.setProperty("heroStyle", current);
            settings.save();
            return Unit.INSTANCE;
         }
         case 19: {
            // Same index mapping as the theme mode: 0 gives "system", 1 "zh" and 2 "en".
            String language = (String)ActivityHooks.optionsOf(new String[]{"system", "zh", "en"}).get(((Integer)value).intValue());
            this.state.setValue(language);
            AppSettings settings = AppSettings.instance;
            language.getClass();
            AppSettings.properties.setProperty("appLanguage", language);
            settings.save();
            // Both PlatformBridge caches are cleared after saving and before the language listener
            // is notified.
            LocaleCache.cachedLanguage = null;
            LocaleCache.localizedResources = null;
            Function0 listener = ActivityHooks.languageListener;
            if (listener != null) {
               listener.invoke();
            }

            return Unit.INSTANCE;
         }
         case 20: {
            String text = (String)value;
            text.getClass();
            this.state.setValue(text);
            return Unit.INSTANCE;
         }
         case 21: {
            String text = (String)value;
            text.getClass();
            this.state.setValue(text);
            return Unit.INSTANCE;
         }
         case 22:
            ((ValueTransform)this.state.getValue()).invoke((BoxedOffset)value);
            return Unit.INSTANCE;
         default:
            // Reached for kind 4 duplicates such as 23, for negative kinds and for any other
            // unlisted code.
            this.state.setValue((Theme)value);
            return Unit.INSTANCE;
      }
   }
}
