/*
 * Packs several two-argument suspend lambdas into one class selected by a kind code: create copies
 * the captured first and second values into a new instance bound to a continuation, invoke calls
 * create and then runs invokeSuspend with UnitValue.UNIT, and invokeSuspend does the real work for
 * that kind. Kinds 0, 2 and 4 take the invoke argument as their receiver, while the others carry
 * receiver over from the instance that made them. The work covers resolving the device's newest
 * location into a named place, pruning back-stack entries, recording a named value in preferences,
 * streaming JSON values, launching two interpreters and passing on the selected saved location.
 */
package unnamed;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlinx.serialization.KSerializer;

import rs.ixvato.weather.IxvatoApp;
import rs.ixvato.weather.domain.model.SavedLocation;

public final class MultiStepSuspendLambda extends SuspendLambdaBase implements TwoArgFunction {
   /**
    * Fixed per instance; create always passes it unchanged to the new lambda, so a chain of
    * instances keeps one behaviour.
    */
   public final byte kind;
   /**
    * Not final because create sets it after construction for kinds 0, 2 and 4.
    */
   public Object receiver;
   public final Object second;
   public final Object first;

   public MultiStepSuspendLambda(Object receiver, Object first, Object second, SuspendContinuation completion,
         byte kind) {
      super(2, completion);
      this.kind = kind;
      this.receiver = receiver;
      this.first = first;
      this.second = second;
   }

   @Override
   public final SuspendContinuation create(Object input, SuspendContinuation completion) {
      switch (this.kind) {
         case 0: {
            MultiStepSuspendLambda lambda = new MultiStepSuspendLambda((Box) this.first, (String) this.second,
                  completion, (byte) 0);
            lambda.receiver = input;
            return lambda;
         }
         case 1:
            return new MultiStepSuspendLambda((StateSource) this.receiver, (ControllerImpl) this.first,
                  (ExcludeSet) this.second, completion, (byte) 1);
         case 2: {
            // The three-argument constructor takes second before first, so passing them in that
            // order keeps each field in place.
            MultiStepSuspendLambda lambda = new MultiStepSuspendLambda((String) this.second, (String) this.first,
                  completion);
            lambda.receiver = input;
            return lambda;
         }
         case 3:
            return new MultiStepSuspendLambda((JsonSource) this.receiver, (TypeToken) this.first,
                  (TypeInfo) this.second, completion, (byte) 3);
         case 4: {
            MultiStepSuspendLambda lambda = new MultiStepSuspendLambda((SourceFlow) this.first,
                  (Target) this.second, completion, (byte) 4);
            lambda.receiver = input;
            return lambda;
         }
         default:
            return new MultiStepSuspendLambda((List) this.receiver, (LocationSource) this.first,
                  (LocationHandler) this.second, completion, (byte) 5);
      }
   }

   @Override
   public final Object invoke(Object input, Object completion) {
      UnitValue unit = UnitValue.UNIT;
      switch (this.kind) {
         case 0:
            return ((MultiStepSuspendLambda) create((CoroutineScopeHolder) input, (SuspendContinuation) completion))
                  .invokeSuspend(unit);
         case 1:
            ((MultiStepSuspendLambda) create((CoroutineScopeHolder) input, (SuspendContinuation) completion))
                  .invokeSuspend(unit);
            return unit;
         case 2:
            return ((MultiStepSuspendLambda) create((Preferences) input, (SuspendContinuation) completion))
                  .invokeSuspend(unit);
         case 3:
            return ((MultiStepSuspendLambda) create((CoroutineScopeHolder) input, (SuspendContinuation) completion))
                  .invokeSuspend(unit);
         case 4:
            return ((MultiStepSuspendLambda) create((CoroutineScopeHolder) input, (SuspendContinuation) completion))
                  .invokeSuspend(unit);
         default:
            ((MultiStepSuspendLambda) create((CoroutineScopeHolder) input, (SuspendContinuation) completion))
                  .invokeSuspend(unit);
            return unit;
      }
   }

   @Override
   public final Object invokeSuspend(Object internalResult) {
      switch (this.kind) {
         case 0: {
            // Rethrows if the resumed value is a failure, before any work; every branch starts
            // this way.
            FailureUtils.throwOnFailure(internalResult);
            Box box = (Box) this.first;
            Context context = (IxvatoApp) box.value;
            SavedLocation savedLocation = null;
            // Returns null without any lookup when the box is disabled, when no LocationManager is
            // available or when no provider has a fix.
            if (box.isEnabled()) {
               Object system = context.getSystemService("location");
               LocationManager manager;
               if (system instanceof LocationManager) {
                  manager = (LocationManager) system;
               } else {
                  manager = null;
               }

               if (manager != null) {
                  // On releases below 31 the first entry is null; whatever getLastKnownLocation
                  // does with it, any thrown error is caught below and counted as no fix.
                  ArrayList providers = Lists.listOf(new String[]{Build.VERSION.SDK_INT >= 31 ? "fused" : null, "gps",
                        "network", "passive"});
                  // Keeps the most recent last known fix over all providers.
                  Location best = null;
                  int size = providers.size();
                  for (int i = 0; i < size; i++) {
                     String provider = (String) providers.get(i);
                     Object lastKnown;
                     try {
                        lastKnown = manager.getLastKnownLocation(provider);
                     } catch (Throwable e) {
                        lastKnown = new Failure(e);
                     }

                     if (lastKnown instanceof Failure) {
                        lastKnown = null;
                     }

                     Location candidate = (Location) lastKnown;
                     // Keeps the newest fix by time; for example gps at time 1000 and network at
                     // time 2000 leave the network fix as best, whatever the provider order.
                     if (candidate != null && (best == null || candidate.getTime() > best.getTime())) {
                        best = candidate;
                     }
                  }

                  if (best != null) {
                     double latitude = best.getLatitude();
                     double longitude = best.getLongitude();
                     String fallbackCity = (String) this.second;
                     GeoName geoName;
                     // Without a geocoder the place name falls back to the given city and fixed
                     // country values.
                     if (!Geocoder.isPresent()) {
                        geoName = new GeoName(fallbackCity, "Srbija", "RS", "");
                     } else {
                        Object outcome;
                        try {
                           Locale locale = Locale.forLanguageTag("sr-Latn-RS");
                           // Asks for at most one address for the fix's coordinates, using a fixed
                           // language tag.
                           List<Address> addresses = new Geocoder(context, locale).getFromLocation(latitude, longitude, 1);
                           Address address;
                           if (addresses != null) {
                              address = (Address) ListUtils.firstOrNull(addresses);
                           } else {
                              address = null;
                           }

                           String locality = null;
                           if (address != null) {
                              locality = address.getLocality();
                              if (locality == null) {
                                 locality = address.getSubAdminArea();
                              }
                           }

                           // The city name tries locality, then sub-admin area, then admin area,
                           // and finally the fallback city, so it is never null.
                           if (locality == null) {
                              if (address != null) {
                                 locality = address.getAdminArea();
                              }

                              if (locality == null) {
                                 locality = fallbackCity;
                              }
                           }

                           String city = AddressNames.normalize(locality);
                           String countryName = address != null ? address.getCountryName() : null;
                           if (countryName == null) {
                              countryName = "Srbija";
                           }

                           String country = AddressNames.normalize(countryName);
                           String countryCode = address != null ? address.getCountryCode() : null;
                           if (countryCode == null) {
                              countryCode = "RS";
                           }

                           // Upper-cased with Locale.ROOT, so the result does not depend on the
                           // device locale.
                           String upperCountryCode = countryCode.toUpperCase(Locale.ROOT);
                           String adminArea = address != null ? address.getAdminArea() : null;
                           if (adminArea == null) {
                              adminArea = "";
                           }

                           outcome = new GeoName(city, country, upperCountryCode, AddressNames.normalize(adminArea));
                        } catch (Throwable e) {
                           outcome = new Failure(e);
                        }

                        // Any exception in the geocoding block, including from normalize, replaces
                        // the whole result with the fallback name rather than failing the lambda.
                        geoName = (GeoName) (Results.exceptionOrNull(outcome) != null
                              ? new GeoName(fallbackCity, "Srbija", "RS", "")
                              : outcome);
                     }

                     // Built under one fixed id, so each call describes the same current-location
                     // entry with fresh coordinates.
                     savedLocation = new SavedLocation("gps_current_location", geoName.city, geoName.country,
                           geoName.countryCode, geoName.adminRegion, best.getLatitude(), best.getLongitude(), false,
                           true, -1);
                  }
               }
            }

            return savedLocation;
         }
         case 1: {
            FailureUtils.throwOnFailure(internalResult);
            Iterable entries = (Iterable) (Set) ((StateSource) this.receiver).getValue();
            NavigatorBase navigator = (ControllerImpl) this.first;
            ExcludeSet excluded = (ExcludeSet) this.second;
            // Removes each entry in the observed set that is neither still in the navigator's back
            // stack nor in the excluded set.
            for (BackStackEntry entry : (Iterable<BackStackEntry>) entries) {
               if (!((List) navigator.holder().backStack.entries.getValue()).contains(entry)
                     && !excluded.contains(entry)) {
                  navigator.holder().remove(entry);
               }
            }

            return UnitValue.UNIT;
         }
         case 2: {
            FailureUtils.throwOnFailure(internalResult);
            Preferences preferences = (Preferences) this.receiver;
            Preferences mutable = preferences.toMutable();
            String name = (String) this.second;
            String value = (String) this.first;
            PreferenceKey stateKey = ActionCallbackRunner.stateKey;
            // Read from the original preferences before the copy is changed; a missing set counts
            // as empty before the name is added.
            Set names = (Set) preferences.get(stateKey);
            mutable.set(stateKey, StringKeys.plus(names == null ? NoElements.INSTANCE : names, name));
            // The value is stored under a key derived from the name, next to the name's entry in
            // the set under stateKey.
            mutable.set(PrefKeys.keyFor(name), value);
            return mutable.toPreferences();
         }
         case 3: {
            FailureUtils.throwOnFailure(internalResult);
            JsonSource source = (JsonSource) this.receiver;
            InputFactories input = new InputFactories(source, (byte) 0);
            TypeToken type = TypeUtils.normalize((TypeToken) this.first);
            TypeInfo typeInfo = (TypeInfo) this.second;
            KSerializer serializer = (KSerializer) Serializers.serializer(typeInfo.module, type);
            Box inputBox = new Box(input);
            // The reader works through a 16384-char buffer.
            char[] buffer = new char[16384];
            JsonStreamReader reader = new JsonStreamReader(inputBox, buffer);
            StreamFormat format;
            // When the first token is the one checked here, it is consumed and the stream is read
            // as an array of values; otherwise values are read one after another.
            if (reader.peek() == 8) {
               reader.consumeToken((byte) 8);
               format = StreamFormat.ARRAY_WRAPPED;
            } else {
               format = StreamFormat.WHITESPACE_SEPARATED;
            }

            // Ordinal 0 uses WhitespaceIterator and 1 uses ArrayIterator; 2 logs an error and any
            // other value fails an assertion, both returning null.
            int ordinal = format.ordinal();
            Iterator iterator;
            if (ordinal != 0) {
               if (ordinal != 1) {
                  if (ordinal != 2) {
                     AssertionHelper.fail();
                     return null;
                  }

                  Logger2.error("AbstractJsonLexer.determineFormat must be called beforehand.");
                  return null;
               }

               iterator = new ArrayIterator(typeInfo, reader, serializer);
            } else {
               iterator = new WhitespaceIterator(typeInfo, reader, serializer);
            }

            IteratorSequence sequence = new IteratorSequence(iterator, (byte) 0);
            return new OnceSequence(sequence);
         }
         case 4: {
            FailureUtils.throwOnFailure(internalResult);
            CoroutineScopeHolder scope = (CoroutineScopeHolder) this.receiver;
            SourceFlow sourceFlow = (SourceFlow) this.first;
            Target target = (Target) this.second;
            // The interpreter built with code 1 is launched first and the one built with code 2
            // second, both with the same start mode in the same scope.
            Interpreter interpreter = new Interpreter(sourceFlow, target, null, (byte) 1);
            StartMode start = StartMode.UNDISPATCHED;
            Launcher.launch(scope, null, start, interpreter, 1);
            // Only the second launch's result is returned.
            return Launcher.launch(scope, null, start, new Interpreter(sourceFlow, target, null, (byte) 2), 1);
         }
         default: {
            FailureUtils.throwOnFailure(internalResult);
            List locations = (List) this.receiver;
            // An out-of-range selected index yields null, and then the handler is not called.
            SavedLocation location = (SavedLocation) ListUtils.elementAtOrNull(
                  ((LocationSource) this.first).selectedIndex(), locations);
            if (location != null) {
               ((LocationHandler) this.second).invoke(location);
            }

            return UnitValue.UNIT;
         }
      }
   }

   /**
    * Leaves receiver unset; create assigns it when needed.
    */
   public MultiStepSuspendLambda(Object first, Object second, SuspendContinuation completion, byte kind) {
      super(2, completion);
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   public MultiStepSuspendLambda(String second, String first, SuspendContinuation completion) {
      super(2, completion);
      this.kind = 2;
      this.second = second;
      this.first = first;
   }
}
