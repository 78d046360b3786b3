/*
 * Produces one of many unrelated default values on demand, chosen by the kind fixed at
 * construction: random numbers, service clients, colors, a color palette, serializers, reflected
 * SQLite methods, a dispatcher, a dimension or platform system services. Every invoke recomputes
 * its value and nothing is cached, so callers that want a single instance must keep the result.
 * The GateTicket constructor ignores its argument and fixes kind at 29, which returns Unit like
 * any unlisted kind. Some kinds throw instead of returning, marking defaults that must never be
 * reached.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.CancellationSignal;
import android.os.PowerManager;

import com.ixrerel.proxy.InterstellarApplication;
import com.ixrerel.proxy.data.model.CustomRouteRule;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.StringSerializer;

public final class DefaultProvider implements Function0 {
   public final int kind;

   public DefaultProvider(final GateTicket ticket) {
      // 29 matches no case, so invoke returns Unit.INSTANCE.
      this.kind = 29;
   }

   @Override
   public final Object invoke() {
      // matches is the result for case 2 when the check passes, and method stays null in the
      // reflection cases unless a lookup succeeds.
      boolean matches = true;
      Method method = null;
      switch(this.kind) {
      case 0:
         PlatformRandom defaultRandom = RandomSource.DEFAULT;
         // nextInt(2147418112) yields 0 to 2147418111; adding 65536 gives 65536 to 2147483647, so
         // the result is never below 65536 and cannot overflow.
         return RandomSource.DEFAULT.getImpl().nextInt(2147418112) + 65536;
      case 1:
         // The endpoint is read at invoke time, so a changed setting takes effect for the next
         // client created.
         String endpoint = AppSettings.getEndpoint();
         return new ServiceClient(endpoint);
      case 2:
         // True only when the configured core type is one specific CoreConfig constant, and false
         // for every other core.
         return AppSettings.coreType() != CoreType.XRAY ? false : matches;
      case 3:
         // Converts the int color through ColorKt.Color and wraps the packed long in a
         // ColorValue.
         long color = ColorKt.Color(1308617531);
         return new ColorValue(color);
      case 4:
         return null;
      case 5:
         // Tokens are passed by position, so this order must match the ColorPalette constructor's
         // parameter order exactly.
         long primary = ColorTokens.primary;
         long onPrimary = ColorTokens.onPrimary;
         long primaryContainer = ColorTokens.primaryContainer;
         long onPrimaryContainer = ColorTokens.onPrimaryContainer;
         long inversePrimary = ColorTokens.inversePrimary;
         long secondary = ColorTokens.secondary;
         long onSecondary = ColorTokens.onSecondary;
         long secondaryContainer = ColorTokens.secondaryContainer;
         long onSecondaryContainer = ColorTokens.onSecondaryContainer;
         long tertiary = ColorTokens.tertiary;
         long onTertiary = ColorTokens.onTertiary;
         long tertiaryContainer = ColorTokens.tertiaryContainer;
         long onTertiaryContainer = ColorTokens.onTertiaryContainer;
         long background = ColorTokens.background;
         long onBackground = ColorTokens.onBackground;
         long surface = ColorTokens.surface;
         long onSurface = ColorTokens.onSurface;
         long surfaceVariant = ColorTokens.surfaceVariant;
         long onSurfaceVariant = ColorTokens.onSurfaceVariant;
         long inverseSurface = ColorTokens.inverseSurface;
         long inverseOnSurface = ColorTokens.inverseOnSurface;
         long error = ColorTokens.error;
         long onError = ColorTokens.onError;
         long errorContainer = ColorTokens.errorContainer;
         long onErrorContainer = ColorTokens.onErrorContainer;
         long outline = ColorTokens.outline;
         long outlineVariant = ColorTokens.outlineVariant;
         long scrim = ColorTokens.scrim;
         long surfaceBright = ColorTokens.surfaceBright;
         long surfaceContainerHigh = ColorTokens.surfaceContainerHigh;
         long surfaceContainerHighest = ColorTokens.surfaceContainerHighest;
         long surfaceContainerLow = ColorTokens.surfaceContainerLow;
         long surfaceContainerLowest = ColorTokens.surfaceContainerLowest;
         long surfaceDim = ColorTokens.surfaceDim;
         long surfaceContainer = ColorTokens.surfaceContainer;
         long primaryFixed = ColorTokens.primaryFixed;
         long primaryFixedDim = ColorTokens.primaryFixedDim;
         long onPrimaryFixed = ColorTokens.onPrimaryFixed;
         long onPrimaryFixedVariant = ColorTokens.onPrimaryFixedVariant;
         long secondaryFixed = ColorTokens.secondaryFixed;
         long secondaryFixedDim = ColorTokens.secondaryFixedDim;
         long onSecondaryFixed = ColorTokens.onSecondaryFixed;
         long onSecondaryFixedVariant = ColorTokens.onSecondaryFixedVariant;
         long tertiaryFixed = ColorTokens.tertiaryFixed;
         long tertiaryFixedDim = ColorTokens.tertiaryFixedDim;
         long onTertiaryFixed = ColorTokens.onTertiaryFixed;
         long onTertiaryFixedVariant = ColorTokens.onTertiaryFixedVariant;
         // the primary color is passed twice: once as primary and once as surface tint
         return new ColorPalette(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, primary, inverseSurface, inverseOnSurface, error, onError, errorContainer, onErrorContainer, outline, outlineVariant, scrim, surfaceBright, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest, surfaceDim, primaryFixed, primaryFixedDim, onPrimaryFixed, onPrimaryFixedVariant, secondaryFixed, secondaryFixedDim, onSecondaryFixed, onSecondaryFixedVariant, tertiaryFixed, tertiaryFixedDim, onTertiaryFixed, onTertiaryFixedVariant);
      case 6:
         return null;
      case 7:
         // Reports the error and then throws, so this kind never yields a value.
         RuntimeErrors.report("Unexpected call to default provider");
         throw new UnreachableException();
      case 8:
         // Each call builds a fresh state; it starts empty here and null in case 9.
         return new SnapshotMutableState("");
      case 9:
         return new SnapshotMutableState(null);
      case 10:
         String clientEndpoint = AppSettings.getEndpoint();
         return new ServiceClient(clientEndpoint);
      case 11:
         CustomRouteRule.Companion matchTypeCompanion = CustomRouteRule.Companion;
         // Cases 11 to 13 return serializers: one for the match type, one for the filter mode,
         // and one for a list whose elements use StringSerializer.
         return DomainMatchType.Companion.serializer();
      case 12:
         CustomRouteRule.Companion actionCompanion = CustomRouteRule.Companion;
         return NodeFilterMode.Companion.serializer();
      case 13:
         CustomRouteRule.Companion listCompanion = CustomRouteRule.Companion;
         StringSerializer elementSerializer = StringSerializer.INSTANCE;
         return new ArrayListSerializer(elementSerializer);
      case 14:
         // The serial names are paired by position with DomainMatchType.values(), so reordering
         // either side changes how stored values decode; the annotation array needs one entry per
         // constant.
         return EnumsKt.createMarkedEnumSerializer("com.ixrerel.proxy.data.model.DomainMatchType", DomainMatchType.values(), new String[]{"domain", "domain_suffix", "domain_keyword"}, new Annotation[][]{null, null, null});
      case 15:
         return Boolean.valueOf(true);
      case 16:
         try {
            // getThreadSession is looked up among SQLiteDatabase's declared methods and made
            // accessible; any failure, including its absence on a given platform version, returns
            // null.
            Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
            declaredMethod.setAccessible(true);
            method = declaredMethod;
         } catch (Throwable ignored) {
         }
         return method;
      case 17:
         try {
            // Starts from the Method held in DatabaseReflection.threadSessionMethod and finds
            // beginTransaction(int, SQLiteTransactionListener, int, CancellationSignal) on its
            // return type; a missing method, a null return type or any exception gives null.
            Method threadSessionMethod = (Method)DatabaseReflection.threadSessionMethod.getValue();
            if(threadSessionMethod != null) {
               Class returnType = threadSessionMethod.getReturnType();
               if(returnType != null) {
                  Class[] parameterTypes = new Class[]{int.class, SQLiteTransactionListener.class, int.class, CancellationSignal.class};
                  method = returnType.getDeclaredMethod("beginTransaction", parameterTypes);
               }
            }
         } catch (Throwable ignored) {
         }
         return method;
      case 18:
         // This kind serves as a default that must be replaced before use; reaching it always
         // throws.
         throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
      case 19:
         BaseDispatcher dispatcher = DispatcherRegistry.INSTANCE;
         // Returns BackgroundDispatcher.INSTANCE; the registry read does not affect the result.
         return BackgroundDispatcher.INSTANCE;
      case 20:
         return null;
      case 21:
         // A new Dimension of 48 is built on every call.
         return new k60(48.0F);
      case 22:
         InterstellarApplication.Companion notificationCompanion = InterstellarApplication.Companion;
         // Cases 22 to 28 look up a service from the application context on every call;
         // getSystemService(Class) returns null when no such service exists, and the casts pass
         // that null through.
         Object notificationService = AppCompanion.getContext().getSystemService(NotificationManager.class);
         return (NotificationManager)notificationService;
      case 23:
         InterstellarApplication.Companion connectivityCompanion = InterstellarApplication.Companion;
         Object connectivityService = AppCompanion.getContext().getSystemService(ConnectivityManager.class);
         return (ConnectivityManager)connectivityService;
      case 24:
         InterstellarApplication.Companion packageCompanion = InterstellarApplication.Companion;
         return AppCompanion.getContext().getPackageManager();
      case 25:
         InterstellarApplication.Companion powerCompanion = InterstellarApplication.Companion;
         Object powerService = AppCompanion.getContext().getSystemService(PowerManager.class);
         return (PowerManager)powerService;
      case 26:
         InterstellarApplication.Companion secondNotificationCompanion = InterstellarApplication.Companion;
         Object secondNotificationService = AppCompanion.getContext().getSystemService(NotificationManager.class);
         // Kind 26 performs the same NotificationManager lookup as kind 22.
         return (NotificationManager)secondNotificationService;
      case 27:
         InterstellarApplication.Companion wifiCompanion = InterstellarApplication.Companion;
         Object wifiService = AppCompanion.getContext().getSystemService(WifiManager.class);
         return (WifiManager)wifiService;
      case 28:
         InterstellarApplication.Companion clipboardCompanion = InterstellarApplication.Companion;
         Object clipboardService = AppCompanion.getContext().getSystemService(ClipboardManager.class);
         return (ClipboardManager)clipboardService;
      default:
         // Kind 29 and any unlisted kind land here and return Unit.
         return Unit.INSTANCE;
      }
   }

   /**
    * kind is not checked; values outside 0 to 28 make invoke return Unit.
    */
   public DefaultProvider(int kind) {
      this.kind = kind;
   }
}
