/*
 * Packs many small zero-argument callbacks into one Function0 class: the constructor stores one
 * captured object and a kind code, and invoke switches on that code to cast the object and run the
 * matching action. Each kind expects one specific captured type, so pairing a kind with a
 * different object fails with ClassCastException only when invoke runs. Kinds that act only by
 * side effect return UnitValue.UNIT, and the others return a built or looked-up value, which may
 * be null. Both fields are final, so an instance always runs the same action.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;


import java.io.File;
import java.util.Arrays;
import java.util.Objects;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class SwitchLambda implements Function0 {
   /**
    * Selects the branch in invoke: 0 to 28 have their own cases, and any other value, negatives
    * included, falls to the default bundle branch.
    */
   public final byte kind;
   /**
    * The single input of every branch; its expected type depends entirely on kind.
    */
   public final Object captured;

   public SwitchLambda(Object captured, byte kind) {
      this.kind = kind;
      this.captured = captured;
   }

   @Override
   public final Object invoke() {
      Object captured = this.captured;
      switch (this.kind) {
         case 0:
            Initializer.initialize((Session) captured);
            return UnitValue.UNIT;
         case 1:
            return ((Loader) captured).load();
         case 2:
            ((StateOwner) captured).state.getValue();
            return UnitValue.UNIT;
         case 3:
            return ConverterUtils.asList((Object[]) captured);
         case 4:
            // Returns the captured object itself after checking only its type.
            return (TimeChild) captured;
         case 5: {
            DownloadRequest request = (DownloadRequest) captured;
            return ConverterUtils.launch(Schedulers.main, Jobs.defaultContext,
                  new DownloadLambda(request.scope, request, null, (byte) 1), 2);
         }
         case 6:
            return new PaddedValue((FloatHolder) captured, 0.0F);
         case 7:
            return ((InteractionState) captured).getMeasuredSize();
         case 8:
            ((Resource) captured).close();
            return UnitValue.UNIT;
         case 9:
            ((Presenter) captured).release();
            return UnitValue.UNIT;
         case 10:
            return ((Provider) captured).get();
         case 11: {
            LazyOpenHelper openHelper = (LazyOpenHelper) captured;
            Context context = openHelper.context;
            String databaseName = openHelper.databaseName;
            SQLiteOpenHelper helper;
            // The no-backup directory is used only when a name exists and useNoBackup is set; a
            // null name skips the File step, because File cannot be built from a null child name.
            if (databaseName != null && openHelper.useNoBackupDatabase) {
               File file = new File(Objects.requireNonNull(context.getNoBackupFilesDir()), databaseName);
               helper = new DatabaseHelper(context, file.getAbsolutePath(), new Box((byte) 26), openHelper.delegate,
                     openHelper.allowDataLossOnRecovery);
            } else {
               helper = new DatabaseHelper(context, databaseName, new Box((byte) 26), openHelper.delegate,
                     openHelper.allowDataLossOnRecovery);
            }

            // Applied to each new helper on every call, so each invocation of this kind builds and
            // configures a fresh helper.
            helper.setWriteAheadLoggingEnabled(openHelper.writeAheadLoggingEnabled);
            return helper;
         }
         case 12: {
            ActionCallbackRunner runner = (ActionCallbackRunner) captured;
            WidgetManager manager;
            // The shared instance is checked and created under the lock on keys, so concurrent
            // callers get the same manager and creation happens at most once.
            synchronized (ActionCallbackRunner.keys) {
               manager = ActionCallbackRunner.instance;
               if (manager == null) {
                  // The old preferences file is deleted only on the path that creates the manager,
                  // so later calls never touch the file system.
                  File legacyFile = WeatherUtils2.preferencesFile(runner.context, "GlanceAppWidgetManager");
                  if (legacyFile.exists()) {
                     legacyFile.delete();
                  }

                  manager = ActionCallbackRunner.factory.create(runner.context, PrefKeys.delegates[0]);
                  ActionCallbackRunner.instance = manager;
               }
            }

            return manager;
         }
         case 13:
            return CoroutineUtils.currentJob(((CoroutineScopeHolder) captured).getCoroutineContext());
         case 14: {
            Object systemService = ((View) ((WidgetUpdateRequest) captured).view).getContext()
                  .getSystemService("input_method");
            return (InputMethodManager) systemService;
         }
         case 15: {
            Throttler throttler = (Throttler) captured;
            // The time is sampled before the lock is taken, and the same sampleNanos is passed to
            // the launched work, so both use one reading.
            long sampleNanos = ((Number) throttler.currentNanos.invoke()).longValue();
            LongRef elapsedNanos = new LongRef();
            LongRef targetIntervalNanos = new LongRef();
            synchronized (throttler.lock) {
               elapsedNanos.element = sampleNanos - throttler.offsetNanos;
               // Integer division, so fps must be nonzero; for example, fps 60 gives 1000000000 /
               // 60 = 16666666 ns between frames.
               targetIntervalNanos.element = 1000000000L / throttler.fps;
            }

            // The work is launched and this branch returns at once; the two LongRef holders carry
            // the values computed under the lock into it.
            Launcher.launch(throttler.scope, null, null,
                  new ThrottleLambda(elapsedNanos, targetIntervalNanos, throttler, sampleNanos, null), 3);
            return UnitValue.UNIT;
         }
         case 16: {
            Pipe pipe = ((PipeHolder) captured).pipe;
            // Reports true once the pipe is closed or finished, and false only while it is open
            // and unfinished.
            if (pipe.isOpen() && !pipe.isFinished()) {
               return false;
            }

            return true;
         }
         case 17:
            return ((Resolved) captured).reference.findJavaDeclaration();
         case 18:
            return new BaseInputConnection(((InputConnectionHolder) captured).view, false);
         case 19:
            ((Disposable) captured).onDispose.invoke();
            return UnitValue.UNIT;
         case 20:
            return (WidgetSnapshot) Snapshots.read(((SuspendSource) captured).getSource());
         case 21: {
            BackStackEntryState state = ((BackStackEntry) captured).state;
            // Stays null unless the entry is attached, not destroyed and the model class has a
            // qualified name.
            Object handle = null;
            if (!state.attached) {
               Logger2.error("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).");
            } else if (state.lifecycle.currentState == LifecycleState.DESTROYED) {
               Logger2.error("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.");
            } else {
               // The store comes from the entry's context and the current owner value, so the
               // lookup below reuses a ViewModel already held there.
               Box store = HierarchicalStore.createStore(state.context, (StoreOwner) state.ownerFlow.getValue(), 4);
               ClassRef modelClass = TypeReflection.classKey(SavedStateViewModel.class);
               ViewModelCache cache = (ViewModelCache) store.value;
               String qualifiedName = modelClass.getQualifiedName();
               // The cache key joins a fixed prefix with the class name, so every call for this
               // class gets the same SavedStateViewModel and its handle.
               if (qualifiedName != null) {
                  handle = ((SavedStateViewModel) cache.getViewModel(modelClass,
                        "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName))).handle;
               } else {
                  Logger2.warn("Local and anonymous classes can not be ViewModels");
               }
            }

            return handle;
         }
         case 22:
            return new StringValue((String) captured);
         case 23:
            return OkHttpEngineKt.c((Config) captured);
         case 24:
            return new Dimension(Dimens.lerp(24.0F, 16.0F, ((FractionSource) captured).invoke()));
         case 25: {
            SerializerHolder holder = (SerializerHolder) captured;
            BuiltDescriptor descriptor = Descriptors.buildSerialDescriptor("kotlinx.serialization.Polymorphic",
                  SerialKinds.POLYMORPHIC, new SerialDescriptor[0], new DescriptorBuilder(holder, (byte) 7));
            return new ContextualDescriptor(descriptor, holder.baseClass);
         }
         case 26:
            // Any progress below 1 maps to 0.3; for example 0.99 gives 0.3 and 1.0 gives 1.0.
            return ((ProgressSource) captured).invoke() >= 1.0F ? 1.0F : 0.3F;
         case 27: {
            Recomposer recomposer = (Recomposer) captured;
            Resumable continuation;
            // The awaiter is taken and the state checked under one lock, so the shutdown test and
            // the removal see the same state.
            synchronized (recomposer.lock) {
               continuation = recomposer.takeAwaiter();
               // Throws when the state sorts at or before ShuttingDown in enum order, attaching
               // the stored cause.
               if (((RecomposerState) recomposer.state.getValue()).compareTo(RecomposerState.ShuttingDown) <= 0) {
                  throw Exceptions.illegalState("Recomposer shutdown; frame clock awaiter will never resume",
                        recomposer.cause);
               }
            }

            // Resumption happens after the lock is released, so code run by the continuation does
            // not execute while holding recomposer.lock.
            if (continuation != null) {
               ((ResumableContinuation) continuation).resumeWith(UnitValue.UNIT);
            }

            return UnitValue.UNIT;
         }
         case 28: {
            LazyState lazyState = (LazyState) captured;
            StateInitializer initializer = lazyState.initializer;
            Object value = lazyState.value;
            // The initializer runs only on a non-null value; otherwise a warning is logged and
            // null is returned.
            if (value != null) {
               return initializer.initialize(lazyState, value);
            } else {
               Logger2.warn("Value should be initialized");
               return null;
            }
         }
         default: {
            BundleProducer producer = (BundleProducer) captured;
            // Starts from an empty bundle that the producer's writer fills.
            Bundle bundle = Equality.bundleOf(Arrays.copyOf(new BundleEntry[0], 0));
            producer.writer.write(bundle);
            // Returns null when the writer added nothing, so callers never receive an empty
            // bundle.
            if (!bundle.isEmpty()) {
               return bundle;
            } else {
               return null;
            }
         }
      }
   }
}
