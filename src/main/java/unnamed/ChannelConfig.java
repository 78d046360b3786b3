/*
 * Holds a singleton and the default channel buffer size, read once at class load from a system
 * property.
 */
package unnamed;

public final class ChannelConfig {
  public static final ChannelConfig INSTANCE = new ChannelConfig();

  // Buffer size read from a system property
  public static final int defaultBuffer = (int) SystemProps.systemProp("kotlinx.coroutines.channels.defaultBuffer",
  64L, 1L, (long) (Integer.MAX_VALUE - 1));
}
