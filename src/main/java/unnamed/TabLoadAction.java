/*
 * One lambda class with two behaviours, chosen by the kind byte that each constructor sets. Both
 * branches do their setup when invoked and return a DisposeHandle around the object they set up.
 * The fields are untyped and cast back in each branch, so the meaning of owner, source, options
 * and state depends on which constructor was used.
 */
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;

// Case 0 registers an activity result launcher, case 1 attaches a popup window.
public final class TabLoadAction extends LambdaBase implements FunctionOne {
    public final byte kind;
    public final Object owner;
    public final Object source;
    public final Object options;
    public final String key;
    public final Object state;

    public TabLoadAction(LauncherHolder holder, ResultRegistry registry, String key, ResultContract contract, MutableValueState state) {
        super(1);
        this.kind = 0;
        this.owner = holder;
        this.source = registry;
        this.key = key;
        this.options = contract;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    DisposableScope scope = (DisposableScope) obj;
                    LauncherHolder holder = (LauncherHolder) this.owner;
                    ResultRegistry registry = (ResultRegistry) this.source;
                    ResultContract contract = (ResultContract) this.options;
                    MutableValueState valueState = (MutableValueState) this.state;
                    ResultCallback callback = new ResultCallback(valueState, (byte) 0);
                    // The bundle is read before registering, so results stored earlier are still
                    // in it when checked below.
                    Bundle pending = registry.pendingResults;
                    registry.registerKey(key);
                    registry.callbacks.put(key, new CallbackEntry(contract, callback));
                    LinkedHashMap parsed = registry.parsedResults;
                    // A result parsed before this registration goes straight to the new callback
                    // and is removed first, so it is delivered only once.
                    if (parsed.containsKey(key)) {
                        Object result = parsed.get(key);
                        parsed.remove(key);
                        callback.onResult(result);
                    }
                    // A raw result waiting in the bundle is parsed by the contract together with
                    // its result code, dropped from the bundle and delivered.
                    ActivityResultData data = (ActivityResultData) BundleUtils.getParcelable(key, pending);
                    if (data != null) {
                        pending.remove(key);
                        int resultCode = data.resultCode;
                        callback.onResult(contract.parseResult(data.data, resultCode));
                    }
                    // The launcher is set only after any pending results have been delivered.
                    holder.launcher = new RegisteredLauncher(registry, key, contract);
                    return new DisposeHandle(holder, (byte) 0);
                }
            default:
                {
                    DisposableScope scope = (DisposableScope) obj;
                    PopupLayout popup = (PopupLayout) this.owner;
                    // The popup view is added to the window manager before updateParameters gives
                    // it the function, config, key and direction.
                    popup.windowManager.addView(popup, popup.params);
                    popup.updateParameters((Function0) this.source, (PopupConfig) this.options, key, (LayoutDirectionMode) this.state);
                    return new DisposeHandle(popup, (byte) 3);
                }
        }
    }

    public TabLoadAction(PopupLayout popup, Function0 function, PopupConfig config, String key, LayoutDirectionMode direction) {
        super(1);
        this.kind = 1;
        this.owner = popup;
        this.source = function;
        this.options = config;
        this.key = key;
        this.state = direction;
    }
}
