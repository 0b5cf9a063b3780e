/*
 * Hosts the app's Compose UI and sends widget deep links to the location view model. On creation
 * and on every new intent, handleIntent reads a location ID extra. If parsing gives a non-blank
 * ID, it stores that ID in the view model's location state and launches an open action in the view
 * model's scope. onCreate handles the launch intent before setting content, and onNewIntent stores
 * the new intent first so getIntent returns the latest one.
 */
package rs.ixvato.weather;

import android.content.Intent;
import android.os.Bundle;

import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import rs.ixvato.weather.widget.IxvatoWidgetDeepLink;

import unnamed.BaseActivity;
import unnamed.ComposableLambda;
import unnamed.ComposeHost;
import unnamed.ContentLambda;
import unnamed.Coroutines;
import unnamed.EdgeToEdgeUtil;
import unnamed.LocationViewModel;
import unnamed.MutableLocationState;
import unnamed.OpenLocationAction;
import unnamed.Utils;
import unnamed.ViewModelFactoryProducer;
import unnamed.ViewModelLazy;
import unnamed.ViewModelOwnerProvider;

public final class MainActivity extends BaseActivity {
    public static final int $stable;
    /**
     * The LocationViewModel is resolved on the first getValue call, which happens here only when
     * handleIntent finds an ID.
     */
    public final ViewModelLazy viewModel;

    static {
        $stable = 0;
    }

    public MainActivity() {
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(LocationViewModel.class),
                new ViewModelOwnerProvider(this, (byte) 0), new ViewModelFactoryProducer(this, (byte) 0), new ViewModelOwnerProvider(this, (byte) 1));
    }

    // Opens the location a widget deep link points to, if the intent carries one.
    public final void handleIntent(Intent intent) {
        // A null intent or a missing extra passes null to the parser, so nothing is opened.
        String locationId = IxvatoWidgetDeepLink.INSTANCE.parseLocationId(intent != null
                ? intent.getStringExtra("rs.ixvato.weather.EXTRA_LOCATION_ID") : null);
        if (locationId != null) {
            LocationViewModel model = (LocationViewModel) viewModel.getValue();
            // A blank ID such as " " is ignored, just as a null parse result is.
            if (!StringsKt.isBlank(locationId)) {
                MutableLocationState locationState = model.locationState;
                // Calling getClass throws NullPointerException if the state is null, before any
                // update.
                locationState.getClass();
                // The state is set synchronously, before the coroutine that opens the location is
                // launched.
                locationState.set(null, locationId);
                Coroutines.launch(Utils.viewModelScope(model), null, null,
                        new OpenLocationAction(model, locationId, null, (byte) 0), 3);
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdgeUtil.enable(this);
        handleIntent(getIntent());
        ComposeHost.setContent(this, new ComposableLambda(1284910036, true, new ContentLambda(this, (byte) 8)));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        // The null check fails fast before the superclass or handleIntent sees the intent.
        intent.getClass();
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }
}
