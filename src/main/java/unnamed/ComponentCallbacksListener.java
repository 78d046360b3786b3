/*
 * Routes system callbacks to a HostView. Configuration changes are applied, every memory callback
 * drops the resource cache and evicts the shared cache, and focus changes update the focused state
 * in windowInfo.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.view.ViewTreeObserver;

public final class ComponentCallbacksListener implements ComponentCallbacks2, ViewTreeObserver.OnWindowFocusChangeListener {
   public final HostView owner;

   public ComponentCallbacksListener(HostView owner) {
      this.owner = owner;
   }

   @Override
   public final void onConfigurationChanged(Configuration configuration) {
      this.owner.applyConfiguration(configuration);
   }

   @Override
   public final void onLowMemory() {
      HostView host = this.owner;
      host.resourceCache.entries.clear();
      CacheStore cache = host.sharedCache;
      // Eviction holds the CacheStore monitor, but the resourceCache clear before it takes no
      // lock.
      synchronized (cache) {
         cache.backing.evictAll();
      }
   }

   /**
    * The trim level is ignored, so even mild trims drop both caches, exactly as onLowMemory does.
    */
   @Override
   public final void onTrimMemory(int level) {
      HostView host = this.owner;
      host.resourceCache.entries.clear();
      CacheStore cache = host.sharedCache;
      synchronized (cache) {
         cache.backing.evictAll();
      }
   }

   @Override
   public final void onWindowFocusChanged(boolean hasFocus) {
      this.owner.windowInfo.focusedState.setValue(hasFocus);
   }
}
