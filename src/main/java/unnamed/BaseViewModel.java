/*
 * The base of the app's view models, the part of androidx's AndroidViewModel they use: app is the
 * application the model was made for, and viewModelScope the model's coroutine scope (Scopes: one
 * supervisor scope per model, on the main thread).
 */
package unnamed;

import android.app.Application;

import kotlinx.coroutines.CoroutineScope;

public class BaseViewModel extends qp2 {
    public final Application app;

    public BaseViewModel(Application app) {
        this.app = app;
    }

    public final CoroutineScope getViewModelScope() {
        return Scopes.of(this);
    }
}
