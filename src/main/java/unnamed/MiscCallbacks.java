package unnamed;

import android.content.Context;
import android.net.Network;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.ixrerel.proxy.data.SimpleRouteRule;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlinx.serialization.json.JsonArrayBuilder;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonElementBuildersKt;

public final class MiscCallbacks implements ValueTransform {
    public final int kind;

    public MiscCallbacks(int i) {
        this.kind = i;
    }

    @Override
    public final Object handle(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ((Long) obj).getClass();
                return unit;
            case 1:
                return !(obj instanceof ExcludedElement);
            case 2:
                return unit;
            case 3: {
                Long value = (Long) obj;
                value.longValue();
                return value;
            }
            case 4:
                ((Releasable) obj).release();
                return unit;
            case 5:
                return unit;
            case 6:
                return unit;
            case 7: {
                LocalValueScope scope = (LocalValueScope) obj;
                scope.getClass();
                Object spec;
                if (!((Context) LocalValues.current(scope, AndroidCompositionLocals_androidKt.b)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                    SpecProvider.COMPANION.getClass();
                    spec = StandardSpec.INSTANCE;
                } else {
                    spec = LeanbackSpec.INSTANCE;
                }
                return spec;
            }
            case 8: {
                JsonBuilder builder = (JsonBuilder) obj;
                builder.getClass();
                builder.setIgnoreUnknownKeys(true);
                return unit;
            }
            case 9: {
                JsonArrayBuilder arrayBuilder = (JsonArrayBuilder) obj;
                arrayBuilder.getClass();
                JsonElementBuildersKt.add(arrayBuilder, "geosite-cn");
                return unit;
            }
            case 10: {
                JsonArrayBuilder arrayBuilder2 = (JsonArrayBuilder) obj;
                arrayBuilder2.getClass();
                JsonElementBuildersKt.add(arrayBuilder2, "category-ads-all");
                return unit;
            }
            case 11: {
                RankedItem item = (RankedItem) obj;
                item.getClass();
                return item.value;
            }
            case 12:
                return !((RankedItem) obj).excluded;
            case 13:
                return -((RankedItem) obj).priority;
            case 14: {
                TokenTableBuilder table = (TokenTableBuilder) obj;
                table.getClass();
                TokenKind fallback = TokenKind.FALLBACK;
                table.register(fallback, DefaultReaders.FALLBACK, null);
                table.register(TokenKind.BOOLEAN, TokenReaders.BOOLEAN, "tfTF");
                table.register(TokenKind.INTEGER, TokenReaders.INTEGER, "-+0123456789");
                table.register(TokenKind.DECIMAL, TokenReaders.DECIMAL, "-+0123456789.");
                table.register(fallback, TokenReaders.NULL_VALUE, "n\u0000");
                table.register(TokenKind.DOLLAR, DefaultReaders.DOLLAR, "$");
                table.register(TokenKind.ANGLE, TokenReaders.ANGLE, "<");
                return unit;
            }
            case 15:
                return unit;
            case 16:
                return obj instanceof RoutingRule ? (RoutingRule) obj : null;
            case 17: {
                SimpleRouteRule rule = (SimpleRouteRule) obj;
                rule.getClass();
                return rule.id;
            }
            case 18: {
                LabeledItem labeledItem = (LabeledItem) obj;
                labeledItem.getClass();
                return labeledItem.label;
            }
            case 19: {
                JsonBuilder builder2 = (JsonBuilder) obj;
                builder2.getClass();
                builder2.setIgnoreUnknownKeys(true);
                builder2.setLenient(true);
                builder2.setEncodeDefaults(true);
                return unit;
            }
            case 20: {
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                String key = (String) entry.getKey();
                Object value = entry.getValue();
                StringBuilder builder = new StringBuilder().append(key).append(" : ");
                if (value instanceof Object[]) {
                    value = Arrays.toString((Object[]) value);
                }
                return builder.append(value).toString();
            }
            case 21: {
                Network network = (Network) obj;
                if (network == null || !PlatformBridge.isVpnNetwork(network)) {
                    if (network == null) {
                        network = PlatformBridge.findUnderlyingNetwork();
                    }
                    LocaleCache.defaultNetwork = network;
                    PlatformBridge.updateInterface(network);
                }
                return unit;
            }
            case 22: {
                List list = (List) obj;
                Object saver = RestoredState.SAVER;
                Object first = list.get(0);
                first.getClass();
                int intValue = (Integer) first;
                Object second = list.get(1);
                second.getClass();
                float floatValue = (Float) second;
                ListSupplier supplier = new ListSupplier(9, list);
                return new RestoredState(intValue, floatValue, supplier);
            }
            case 23: {
                JsonBuilder builder3 = (JsonBuilder) obj;
                builder3.getClass();
                builder3.setIgnoreUnknownKeys(true);
                builder3.setLenient(true);
                builder3.setEncodeDefaults(true);
                return unit;
            }
            case 24:
                return Boolean.TRUE;
            case 25:
                return unit;
            case 26:
                return unit;
            case 27:
                return unit;
            case 28:
                synchronized (ObserverRegistry.lock) {
                    List observers = ObserverRegistry.observers;
                    int size = observers.size();
                    for (int i = 0; i < size; i++) {
                        ((ValueTransform) observers.get(i)).handle(obj);
                    }
                }
                return unit;
            default:
                return unit;
        }
    }
}
