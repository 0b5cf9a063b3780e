/*
 * Zero-argument factory that returns a default value chosen by the kind byte. Some kinds return
 * shared singletons or Unit. Others build a new object on every call, such as dimensions, offsets,
 * a UUID, containers, serializers and controllers. Kinds 10 and 11 throw instead of returning, and
 * any kind above 28 gets a new empty MapStore.
 */
package unnamed;

import io.ktor.client.engine.okhttp.OkHttpEngine;

import java.util.LinkedHashMap;
import java.util.UUID;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.descriptors.SerialDescriptor;

import rs.ixvato.weather.data.remote.Minutely15Dto;
import rs.ixvato.weather.domain.model.AlertPhenomenon;
import rs.ixvato.weather.domain.model.AlertSeverity;
import rs.ixvato.weather.domain.model.MeteoalarmAlert;

public final class DefaultValueFactory implements Function0 {
    public final byte kind;

    public DefaultValueFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new DimensionValue(48.0f);
            case 1:
                // Returns the current nanoTime boxed as a Long, a new reading on each call.
                return System.nanoTime();
            case 2:
                return UnitValue.INSTANCE;
            case 3:
                return UnitValue.INSTANCE;
            case 4:
                return StaticDefaults.INSTANCE;
            case 5:
                return SharedDefaults.INSTANCE;
            case 6:
                return BaseDefaults.INSTANCE;
            case 7:
                return CommonDefaults.INSTANCE;
            case 8:
                return RootDefaults.INSTANCE;
            case 9:
                return new OffsetPair(0, 0);
            case 10:
                // Invoking these kinds always throws, naming the composition local that is absent.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 11:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 12:
                // Kind 12 yields null, and kind 13 yields false.
                return null;
            case 13:
                return Boolean.FALSE;
            case 14:
                return EmptyValue.INSTANCE;
            case 15:
                MeteoalarmAlert.Companion companion = MeteoalarmAlert.Companion;
                return AlertSeverity.Companion.serializer();
            case 16:
                MeteoalarmAlert.Companion companion2 = MeteoalarmAlert.Companion;
                return AlertPhenomenon.Companion.serializer();
            case 17:
                Minutely15Dto.Companion companion3 = Minutely15Dto.Companion;
                // Kinds 17 to 19 build list serializers for strings, nullable doubles and nullable
                // ints.
                return new CollectionSerializer(StringElementSerializer.INSTANCE, (byte) 0);
            case 18:
                Minutely15Dto.Companion companion4 = Minutely15Dto.Companion;
                return new CollectionSerializer(SerializerUtils.nullable(DoubleElementSerializer.INSTANCE), (byte) 0);
            case 19:
                Minutely15Dto.Companion companion5 = Minutely15Dto.Companion;
                return new CollectionSerializer(SerializerUtils.nullable(IntElementSerializer.INSTANCE), (byte) 0);
            case 20:
                // A new random UUID on every call, so kind 20 never repeats a value.
                return UUID.randomUUID();
            case 21:
                return new StateContainer();
            case 22:
                // The builder registers one initializer, for the ScreenModel class, before build.
                FactoryBuilder builder = new FactoryBuilder((byte) 1);
                LambdaFactory factory = new LambdaFactory((byte) 28);
                builder.addInitializer(TypeReflection.kotlinClass(ScreenModel.class), factory);
                return builder.build();
            case 23:
                SerialKindValue serialKind = SerialKindValue.objectKind;
                SerialDescriptor[] descriptors = new SerialDescriptor[0];
                // A descriptor named kotlin.Unit, with no element descriptors, is built only when
                // the name is not blank and the kind differs from classKind; otherwise
                // Logger2.fail is called and null is returned.
                if (!StringUtil.isBlank("kotlin.Unit")) {
                    if (serialKind != SerialKindValue.classKind) {
                        DescriptorBuilder descriptorBuilder = new DescriptorBuilder("kotlin.Unit");
                        return new SimpleSerialDescriptor("kotlin.Unit", serialKind, descriptorBuilder.elementNames.size(), ArrayUtils.toList(descriptors), descriptorBuilder);
                    }
                    Logger2.fail("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                } else {
                    Logger2.fail("Blank serial names are prohibited");
                }
                return null;
            case 24:
                return new okhttp3.OkHttpClient.Builder().build();
            case 25:
                return new ClientSettings();
            case 26:
                DispatcherBase dispatcher = DispatcherRegistry.defaultDispatcher;
                return SharedDispatcher.instance;
            case 27:
                // A new holder each call, starting the animator at 0.0f.
                return new AnimatedHolder(new ProgressAnimator(Float.valueOf(0.0f), Equality.floatConverter, null, 12));
            case 28:
                return new DefaultController();
            default:
                // Any kind from 29 upward falls through here, each call getting its own empty map.
                return new MapStore(new LinkedHashMap<>());
        }
    }

    /**
     * The owner argument is not stored; only the kind is kept.
     */
    public DefaultValueFactory(Object owner, byte kind) {
        this.kind = kind;
    }
}
