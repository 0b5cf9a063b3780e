/*
 * Paints one animated weather frame onto a DrawingSurface. First it may draw a flickering radial
 * glow. Then it draws an effect chosen by the ordinal of condition. Last, while the fade animator
 * is above 0.01, it draws a shrinking ring with sparks. Each call reads the current values of
 * clock, speedState, intensityState, phaseState and fade, so motion comes from calling it again as
 * those values change. The constructor values are never modified; the progress floors are applied
 * to locals only. The result is always UnitValue.INSTANCE, or null from the default branch.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class WeatherDrawer implements FunctionOne {
    /**
     * When true, the glow is drawn whatever the condition is, and it uses the brighter night
     * alpha.
     */
    public final boolean alwaysVisible;
    public final WeatherCode condition;
    /**
     * Level handed to the rain, wind and leaf effects. Each branch raises it to its own floor,
     * such as 0.18 or 0.65, before use.
     */
    public final float progress;
    public final boolean highContrast;
    public final ProgressAnimator fade;
    /**
     * Source of animation time; every branch that animates sine waves reads it through
     * WeatherEffects.readTime.
     */
    public final AnimatedValue clock;
    /**
     * Its state value is the drift that slides particles, clouds, fog bands and snowflakes across
     * the canvas.
     */
    public final AnimatedValue speedState;
    public final AnimatedValue intensityState;
    /**
     * Read only by the storm branch (ordinal 6) to time the lightning flash.
     */
    public final AnimatedValue phaseState;

    public WeatherDrawer(boolean alwaysVisible, WeatherCode condition, float progress, boolean highContrast, ProgressAnimator fade, AnimatedValue clock, AnimatedValue speedState, AnimatedValue intensityState, AnimatedValue phaseState) {
        this.alwaysVisible = alwaysVisible;
        this.condition = condition;
        this.progress = progress;
        this.highContrast = highContrast;
        this.fade = fade;
        this.clock = clock;
        this.speedState = speedState;
        this.intensityState = intensityState;
        this.phaseState = phaseState;
    }

    @Override
    public final Object invoke(Object p0) {
        DrawingSurface canvas = (DrawingSurface) p0;
        // getClass() throws NullPointerException on a null argument, so a missing surface fails
        // here before any drawing.
        canvas.getClass();
        // The size is packed as two floats: width in the high bits, height in the low bits.
        float width = Float.intBitsToFloat((int) (canvas.getSize() >> 32));
        float height = Float.intBitsToFloat((int) (canvas.getSize() & 0xFFFFFFFFL));
        WeatherCode cloudyRainyNight = WeatherCode.CLOUDY_RAINY_NIGHT;
        WeatherCode clearNight = WeatherCode.CLEAR_NIGHT;
        boolean alwaysVisible = this.alwaysVisible;
        WeatherCode condition = this.condition;
        AnimatedValue clock = this.clock;
        // The glow appears for CLEAR_NIGHT, CLOUDY_RAINY_NIGHT, RAIN, RAIN_WIND_KOSAVA and
        // THUNDERSTORM, or for any condition when alwaysVisible is set; only the two night codes
        // and alwaysVisible get the stronger alpha.
        if (alwaysVisible || condition == clearNight || condition == cloudyRainyNight || condition == WeatherCode.RAIN
                || condition == WeatherCode.RAIN_WIND_KOSAVA || condition == WeatherCode.THUNDERSTORM) {
            float time = WeatherEffects.readTime(clock);
            boolean night = alwaysVisible || condition == clearNight || condition == cloudyRainyNight;
            // flicker stays in [0.68, 1.0] and the cosine term adds ±0.06, so glow lies in [0.62,
            // 1.06]; the clamp to [0.65, 1.08] therefore only lifts the dimmest frames. At time 0,
            // glow = 0.84 + 0.06 = 0.90, giving alpha 0.27 at night.
            float flicker = (float) Math.sin(2.1F * time) * 0.16F + 0.84F;
            float glow = (float) Math.cos(time * 4.3F) * 0.06F + flicker;
            float baseAlpha = night ? 0.3F : 0.2F;
            ColorValue[] stops = new ColorValue[3];
            float alpha = FloatRanges.clamp(glow, 0.65F, 1.08F) * baseAlpha;
            // Points are packed the same way as the size: x bits in the high word, y bits in the
            // low word. This one sits at 58% width and 56% height.
            long center = (long) Float.floatToRawIntBits(0.58F * width) << 32
                    | Float.floatToRawIntBits(height * 0.56F) & 0xFFFFFFFFL;
            float radius = width * 0.42F;
            stops[0] = new ColorValue(ColorValue.withAlpha(Colors.fromArgb(4294953576L), alpha));
            stops[1] = new ColorValue(ColorValue.withAlpha(Colors.fromArgb(4294944059L), alpha * 0.42F));
            // The last stop is transparent, so the glow fades out completely at its radius of 0.42
            // × width.
            stops[2] = new ColorValue(ColorValue.TRANSPARENT);
            List list = Lists.listOf(stops);
            canvas.drawCircleBrush(new RadialGradient(list, center, radius), radius, center);
        }
        // Branches follow the declaration order of WeatherCode constants, so reordering or
        // inserting enum constants moves which effect each condition gets.
        int ordinal = condition.ordinal();
        float progress = this.progress;
        AnimatedValue speedState = this.speedState;
        AnimatedValue intensityState = this.intensityState;
        switch (ordinal) {
            case 0:
                {
                    float drift = ((Number) speedState.state.getValue()).floatValue();
                    ColorValue[] stops = new ColorValue[3];
                    float time = WeatherEffects.readTime(clock);
                    // pulse ranges over [0.04, 0.14], so the inner stop alpha breathes between
                    // 0.064 and 0.224 around a glow in the upper right.
                    float pulse = (float) Math.sin(time) * 0.05F + 0.09F;
                    long center = (long) Float.floatToRawIntBits(width * 0.84F) << 32
                            | Float.floatToRawIntBits(height * 0.16F) & 0xFFFFFFFFL;
                    stops[0] = new ColorValue(ColorValue.withAlpha(Colors.fromArgb(4294962858L), pulse * 1.6F));
                    stops[1] = new ColorValue(ColorValue.withAlpha(Colors.fromArgb(4294959234L), pulse * 0.6F));
                    stops[2] = new ColorValue(ColorValue.TRANSPARENT);
                    List list = Lists.listOf(stops);
                    float radius = width * 0.48F;
                    canvas.drawCircleBrush(new RadialGradient(list, center, radius), radius, center);
                    for (int particle = 0; particle < 18; particle++) {
                        // The integer products spread 18 particles without randomness: particle 1
                        // gives x 0.47, particle 2 gives 0.94, particle 3 gives 0.41. baseY stays
                        // in [0.14, 0.85].
                        float startX = particle * 47 % 100 / 100.0F;
                        // Layer 0–2 sets both speed (0.28–0.44 × drift) and radius (2.2–4.8 px),
                        // so larger particles move faster.
                        float layer = particle % 3;
                        float baseY = particle * 31 % 72 / 100.0F + 0.14F;
                        float index = particle;
                        float sway = (float) Math.sin(index * 0.9F + time) * 14.0F;
                        // Alpha oscillates within [0.22, 0.47], and each particle is offset in
                        // phase by its index.
                        float alpha = ((float) Math.sin(time * 1.3F + index) * 0.5F + 0.5F) * 0.25F + 0.22F;
                        // The x position wraps modulo 1.0 of the width; a negative drift sum would
                        // give a negative remainder, because Java % keeps the dividend's sign.
                        DrawingSurface.drawCircleColor(canvas, ColorValue.withAlpha(Colors.fromArgb(4294965206L), alpha), layer * 1.3F + 2.2F,
                                (long) Float.floatToRawIntBits(((layer * 0.08F + 0.28F) * drift + startX) % 1.0F
                                * width) << 32
                                | Float.floatToRawIntBits(baseY * height + sway) & 0xFFFFFFFFL, null, 120);
                    }
                    break;
                }
            case 1:
                {
                    float drift = ((Number) speedState.state.getValue()).floatValue();
                    // Each triple is (start x fraction, centre y fraction, half-width fraction of
                    // the width) for one cloud band.
                    Iterator iterator = Lists.listOf(new ValueTriple[]{new ValueTriple(0.18F, 0.2F, 0.28F), new ValueTriple(0.56F, 0.15F, 0.24F),
                            new ValueTriple(0.84F, 0.25F, 0.22F)}).iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        int nextIndex = index + 1;
                        if (index < 0) {
                            Lists.throwIndexOverflow();
                            throw null;
                        }
                        ValueTriple cloud = (ValueTriple) item;
                        float startX = ((Number) cloud.first).floatValue();
                        float centerYFraction = ((Number) cloud.second).floatValue();
                        float widthFraction = ((Number) cloud.third).floatValue();
                        // With a non-negative sum, the modulo 1.35 and the −0.18 shift put centres
                        // in [−0.18, 1.17) × width, so a cloud slides fully past each edge before
                        // it wraps. Later clouds move 0.08 × drift faster.
                        float centerX = (((index * 0.08F + 0.35F) * drift + startX) % 1.35F - 0.18F) * width;
                        float centerY = centerYFraction * height;
                        float halfWidth = widthFraction * width;
                        // Bands are flat ellipses in spirit: height is 26% of width, so a 0.28
                        // half-width cloud on a 400 px canvas is 224 × 58 px.
                        float halfHeight = 0.26F * halfWidth;
                        ColorValue[] stops = new ColorValue[4];
                        long transparent = ColorValue.TRANSPARENT;
                        stops[0] = new ColorValue(transparent);
                        stops[1] = new ColorValue(ColorValue.withAlpha(Colors.fromArgb(4294967295L), 0.1296F));
                        stops[2] = new ColorValue(ColorValue.withAlpha(Colors.fromArgb(4294179068L), 0.1584F));
                        stops[3] = new ColorValue(transparent);
                        List list = Lists.listOf(stops);
                        float left = centerX - halfWidth;
                        // Only x bits are set on both gradient points, so the gradient runs
                        // horizontally across the band and is transparent at both ends.
                        long start = (long) Float.floatToRawIntBits(left) << 32;
                        long end = (long) Float.floatToRawIntBits(centerX + halfWidth) << 32;
                        canvas.drawRectBrush(new LinearGradient(list, null, start, end),
                                (long) Float.floatToRawIntBits(left) << 32
                                | Float.floatToRawIntBits(centerY - halfHeight) & 0xFFFFFFFFL,
                                (long) Float.floatToRawIntBits(halfWidth * 2.0F) << 32
                                | Float.floatToRawIntBits(halfHeight * 2.0F) & 0xFFFFFFFFL);
                        index = nextIndex;
                    }
                    break;
                }
            case 2:
                {
                    float drift = ((Number) speedState.state.getValue()).floatValue();
                    float time = WeatherEffects.readTime(clock);
                    // Heights of three fog bands as fractions of the canvas height.
                    Iterator iterator = Lists.listOf(new Float[]{0.52F, 0.64F, 0.76F}).iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        int nextIndex = index + 1;
                        if (index < 0) {
                            Lists.throwIndexOverflow();
                            throw null;
                        }
                        float heightFraction = ((Number) item).floatValue();
                        ColorValue[] stops = new ColorValue[3];
                        float layer = index;
                        // The wrapped term is scaled to [0, 0.36) × width and shifted by −0.18 ×
                        // width, so each band sways within about ±18% of the width.
                        float offsetX = (0.33F * layer + DrawSupport.affineScale(layer, 0.2F, 0.6F, drift)) % 1.0F * width * 0.36F
                                - width * 0.18F;
                        // Each band bobs ±6 px vertically, phase-shifted by 1.4 per layer.
                        float centerY = (float) Math.sin(layer * 1.4F + time) * 6.0F + heightFraction * height;
                        float bandHeight = DrawSupport.affineScale(layer, 0.02F, 0.11F, height);
                        long transparent = ColorValue.TRANSPARENT;
                        stops[0] = new ColorValue(transparent);
                        // Band opacity falls per layer: 0.24, 0.21, 0.18.
                        stops[1] = new ColorValue(ColorValue.withAlpha(Colors.fromArgb(4293324532L), 0.24F - layer * 0.03F));
                        stops[2] = new ColorValue(transparent);
                        List list = Lists.listOf(stops);
                        float halfBand = bandHeight * 0.5F;
                        float top = centerY - halfBand;
                        // Only y bits are set here, so this gradient is vertical, from the band's
                        // top to its bottom edge.
                        long start = Float.floatToRawIntBits(top) & 0xFFFFFFFFL;
                        long end = Float.floatToRawIntBits(centerY + halfBand) & 0xFFFFFFFFL;
                        // The rectangle starts 0.15 × width left of the sway offset and is 1.3 ×
                        // width wide, so the band overhangs the canvas while it moves.
                        DrawingSurface.drawRectWithDefaults(canvas, new LinearGradient(list, null, start, end),
                                (long) Float.floatToRawIntBits(offsetX - width * 0.15F) << 32
                                | Float.floatToRawIntBits(top) & 0xFFFFFFFFL,
                                (long) Float.floatToRawIntBits(width * 1.3F) << 32
                                | Float.floatToRawIntBits(bandHeight) & 0xFFFFFFFFL, 0.0F, null, 120);
                        index = nextIndex;
                    }
                    break;
                }
            case 3:
                // Light rain: the level is never below 0.18.
                WeatherEffects.drawRain(canvas, width, height, ((Number) intensityState.state.getValue()).floatValue(),
                        progress < 0.18F ? 0.18F : progress, false, false, 1.0F);
                break;
            case 4:
                // Rain and wind share one raised floor of 0.65 and the same intensity value.
                WeatherEffects.drawRain(canvas, width, height, ((Number) intensityState.state.getValue()).floatValue(),
                        progress < 0.65F ? 0.65F : progress, true, false, 1.0F);
                WeatherEffects.drawWind(canvas, width, height, ((Number) intensityState.state.getValue()).floatValue(),
                        progress < 0.65F ? 0.65F : progress);
                break;
            case 5:
                {
                    WeatherEffects.drawWind(canvas, width, height, ((Number) intensityState.state.getValue()).floatValue(),
                            progress < 0.6F ? 0.6F : progress);
                    // The same intensity value drives leaf travel, bobbing and spin.
                    float windPhase = ((Number) intensityState.state.getValue()).floatValue();
                    // Raising progress here also lifts it to 0.55 for every leaf below; the field
                    // itself keeps its value.
                    if (progress < 0.55F) {
                        progress = 0.55F;
                    }
                    ColorValue[] palette = new ColorValue[4];
                    palette[0] = new ColorValue(Colors.fromArgb(4286422100L));
                    palette[1] = new ColorValue(Colors.fromArgb(4291797057L));
                    palette[2] = new ColorValue(Colors.fromArgb(4290735418L));
                    palette[3] = new ColorValue(Colors.fromArgb(4287868510L));
                    List list = Lists.listOf(palette);
                    for (int leaf = 0; leaf < 14; leaf++) {
                        // Spreads 14 leaves vertically over [0.18, 0.79] of the height; leaf 1
                        // sits at 0.47, leaf 2 at 0.76.
                        float baseY = leaf * 29 % 62 / 100.0F + 0.18F;
                        float travel = DrawSupport.affineScale(progress, 0.55F, 1.15F, windPhase);
                        float index = leaf;
                        // The modulo 1.25 minus 0.12 lets a leaf leave past the right edge and
                        // re-enter from just beyond the left edge.
                        float x = ((index * 0.11F + travel) % 1.25F - 0.12F) * width;
                        float y = (float) Math.sin(windPhase * 2.0F * 3.141592653589793 + 1.1F * index) * 20.0F
                                + baseY * height;
                        // Spin grows 420° per unit of windPhase, with a 52° offset per leaf,
                        // reduced to [0, 360) for non-negative values.
                        float rotation = (index * 52.0F + 420.0F * windPhase) % 360.0F;
                        long pivot = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
                        // Rotate each leaf around its centre, then restore the canvas state.
                        DrawState drawState = canvas.getDrawState();
                        long previousSize = drawState.getSize();
                        drawState.canvas().save();
                        try {
                            ((Transformer) drawState.transform).rotate(pivot, rotation);
                            // Colours cycle through the four palette entries by leaf % 4 at 0.88
                            // alpha. The oval's top-left corner is offset by (7.5, 3.8) from the
                            // pivot, and its size is a fixed packed constant.
                            canvas.drawOvalColor(ColorValue.withAlpha(((ColorValue) list.get(leaf % list.size())).value, 0.88F),
                                    (long) Float.floatToRawIntBits(x - 7.5F) << 32
                                    | Float.floatToRawIntBits(y - 3.8F) & 0xFFFFFFFFL, 4715268810946589491L);
                        } catch (Throwable failure) {
                            // On a failed draw, state is restored before rethrowing, so the
                            // rotation does not leak into later drawing.
                            DrawSupport.restoreState(drawState, previousSize);
                            throw failure;
                        }
                        // The normal path undoes the save and puts back the size captured before
                        // the rotation, keeping each leaf's transform independent.
                        drawState.canvas().restore();
                        drawState.setSize(previousSize);
                    }
                    break;
                }
            case 6:
                {
                    float flashPhase = ((Number) phaseState.state.getValue()).floatValue();
                    float flashAlpha;
                    // Two short windows of the phase produce a double flash: 0.34 alpha in [0.72,
                    // 0.745], a dark gap, then 0.22 in [0.755, 0.772]; every other phase draws no
                    // flash.
                    if (0.72F <= flashPhase && flashPhase <= 0.745F) {
                        flashAlpha = 0.34F;
                    } else if (0.755F <= flashPhase && flashPhase <= 0.772F) {
                        flashAlpha = 0.22F;
                    } else {
                        flashAlpha = 0.0F;
                    }
                    if (flashAlpha > 0.0F) {
                        ColorValue[] stops = new ColorValue[3];
                        stops[0] = new ColorValue(ColorValue.withAlpha(Colors.fromArgb(4294965990L), flashAlpha));
                        stops[1] = new ColorValue(ColorValue.withAlpha(Colors.fromArgb(4292668415L), flashAlpha * 0.45F));
                        stops[2] = new ColorValue(ColorValue.TRANSPARENT);
                        List list = Lists.listOf(stops);
                        float flashHeight = height * 0.62F;
                        long end = Float.floatToRawIntBits(flashHeight) & 0xFFFFFFFFL;
                        // The flash covers the full width and the top 62% of the height, fading
                        // from top to bottom.
                        DrawingSurface.drawRectWithDefaults(canvas, new LinearGradient(list, null, 0L, end), 0L,
                                (long) Float.floatToRawIntBits(width) << 32
                                | Float.floatToRawIntBits(flashHeight) & 0xFFFFFFFFL, 0.0F, null, 122);
                    }
                    // Heavy rain drawn over the flash, with its level never below 0.5.
                    WeatherEffects.drawRain(canvas, width, height, ((Number) intensityState.state.getValue()).floatValue(),
                            progress < 0.5F ? 0.5F : progress, true, true, 1.0F);
                    break;
                }
            case 7:
                {
                    float drift = ((Number) speedState.state.getValue()).floatValue();
                    float time = WeatherEffects.readTime(clock);
                    for (int flake = 0; flake < 34; flake++) {
                        int layerIndex = flake % 3;
                        // 41 and 67 scatter 34 flakes across x and y start fractions without
                        // randomness; flake 1 starts at (0.41, 0.67).
                        float startX = flake * 41 % 100 / 100.0F;
                        float startY = flake * 67 % 100 / 100.0F;
                        float layer = layerIndex;
                        // Adding width before % width keeps x non-negative as long as the sway
                        // offset is above −width, so flakes wrap around horizontally.
                        float x = (startX * width
                                + (22.0F * progress + DrawSupport.affineScale(layer, 7.0F, 10.0F, (float) Math.sin(flake * 0.85F + time)))
                                + width) % width;
                        // Nearer layers are larger and brighter: radius 2.0/3.45/4.9 px and alpha
                        // 0.48/0.66/0.84. y falls at (1.6 + 0.75 × layer) × drift and wraps over
                        // [−0.04, 1.04) × height, so flakes appear above and vanish below the
                        // canvas.
                        DrawingSurface.drawCircleColor(canvas, ColorValue.withAlpha(ColorValue.WHITE, layer * 0.18F + 0.48F), 1.45F * layer + 2.0F,
                                (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits((((layer * 0.75F + 1.6F)
                                * drift + startY) % 1.08F - 0.04F) * height) & 0xFFFFFFFFL, null, 120);
                    }
                    break;
                }
            case 8:
                {
                    float time = WeatherEffects.readTime(clock);
                    // Star positions as packed fractions of the canvas size.
                    PackedOffset[] positions = new PackedOffset[10];
                    positions[0] = new PackedOffset(4458923919765919498L);
                    positions[1] = new PackedOffset(4494952716781863567L);
                    positions[2] = new PackedOffset(4512246540044536381L);
                    positions[3] = new PackedOffset(4532422664308203192L);
                    positions[4] = new PackedOffset(4548275337059473818L);
                    positions[5] = new PackedOffset(4556922248683931566L);
                    positions[6] = new PackedOffset(4565569160317784556L);
                    positions[7] = new PackedOffset(4569172040884043121L);
                    positions[8] = new PackedOffset(4477658893535632425L);
                    positions[9] = new PackedOffset(4560525129256565473L);
                    Iterator iterator = Lists.listOf(positions).iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        int nextIndex = index + 1;
                        if (index < 0) {
                            Lists.throwIndexOverflow();
                            throw null;
                        }
                        long position = ((PackedOffset) item).packed;
                        // twinkle lies in [0.25, 1.0] and is phase-shifted per star by 1.2 ×
                        // index.
                        float twinkle = ((float) Math.sin(index * 1.2F + time * 1.4F) * 0.5F + 0.5F) * 0.75F + 0.25F;
                        // Stored positions are fractions, so they are scaled by the current width
                        // and height on every call.
                        float x = Float.intBitsToFloat((int) (position >> 32)) * width;
                        float y = Float.intBitsToFloat((int) (position & 0xFFFFFFFFL)) * height;
                        long center = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
                        int variant = index % 3;
                        // Stars 0, 3, 6 and 9 are the larger 2.8 px variant; the rest are 1.9 px.
                        float radius = variant == 0 ? 2.8F : 1.9F;
                        DrawingSurface.drawCircleColor(canvas, ColorValue.withAlpha(Colors.fromArgb(4294964692L), twinkle * 0.9F), radius, center, null, 120);
                        if (variant == 0 && twinkle > 0.7F) {
                            // Bright stars get a horizontal and a vertical ray.
                            float rayLength = radius * 2.6F;
                            long rayBase = Colors.fromArgb(4294964692L);
                            // Because rays only appear above twinkle 0.7, their alpha stays in
                            // (0.16, 0.4]. Each ray reaches 2.6 × 2.8 ≈ 7.3 px on both sides of
                            // the centre.
                            float rayAlpha = 0.8F * (twinkle - 0.5F);
                            long horizontalColor = ColorValue.withAlpha(rayBase, rayAlpha);
                            int xBits = (int) (center >> 32);
                            float left = Float.intBitsToFloat(xBits) - rayLength;
                            int yBits = (int) (center & 0xFFFFFFFFL);
                            float centerY = Float.intBitsToFloat(yBits);
                            long horizontalStart = (long) Float.floatToRawIntBits(left) << 32
                                    | Float.floatToRawIntBits(centerY) & 0xFFFFFFFFL;
                            float right = Float.intBitsToFloat(xBits) + rayLength;
                            float centerYAgain = Float.intBitsToFloat(yBits);
                            DrawingSurface.drawLineColor(canvas, horizontalColor, horizontalStart,
                                    (long) Float.floatToRawIntBits(right) << 32
                                    | Float.floatToRawIntBits(centerYAgain) & 0xFFFFFFFFL, 1.2F, 0, 496);
                            long verticalColor = ColorValue.withAlpha(Colors.fromArgb(4294964692L), rayAlpha);
                            float centerX = Float.intBitsToFloat(xBits);
                            float top = Float.intBitsToFloat(yBits) - rayLength;
                            long centerXBits = Float.floatToRawIntBits(centerX);
                            // Same packing as elsewhere, with the centre x in the high bits and
                            // the ray's top y in the low bits.
                            long verticalStart = Float.floatToRawIntBits(top) & 0xFFFFFFFFL | centerXBits << 32;
                            float centerXAgain = Float.intBitsToFloat(xBits);
                            float bottom = Float.intBitsToFloat(yBits) + rayLength;
                            long centerXAgainBits = Float.floatToRawIntBits(centerXAgain);
                            DrawingSurface.drawLineColor(canvas, verticalColor, verticalStart, Float.floatToRawIntBits(bottom) & 0xFFFFFFFFL | centerXAgainBits << 32, 1.2F, 0, 496);
                        }
                        index = nextIndex;
                    }
                    break;
                }
            case 9:
                {
                    float intensity = ((Number) intensityState.state.getValue()).floatValue();
                    float level = progress < 0.22F ? 0.22F : progress;
                    // The rain level is never below 0.22, and the last argument is 0.9 when
                    // highContrast is set, else 0.55.
                    WeatherEffects.drawRain(canvas, width, height, intensity, level, false, true, highContrast ? 0.9F : 0.55F);
                    break;
                }
            default:
                // Reached by any ordinal beyond 9; the method then returns null instead of
                // UnitValue.INSTANCE and skips the fade overlay.
                Errors.noWhenBranch();
                return null;
        }
        ProgressAnimator fade = this.fade;
        // The overlay draws only while the fade value exceeds 0.01, so a finished or unstarted
        // fade costs nothing.
        if (((Number) fade.currentValue()).floatValue() > 0.01F) {
            float fadeValue = ((Number) fade.currentValue()).floatValue();
            long center = (long) Float.floatToRawIntBits(width * 0.5F) << 32
                    | Float.floatToRawIntBits(height * 0.62F) & 0xFFFFFFFFL;
            // strength is 1 − fade clamped to [0, 1]; at fade 0.2 it is 0.8, giving ring alpha
            // 0.336, stroke 3.8 px and spark alpha 0.704.
            float strength = FloatRanges.clamp(1.0F - fadeValue, 0.0F, 1.0F);
            float ringRadius = DrawSupport.affineScale(fadeValue, 0.22F, 0.1F, width);
            DrawingSurface.drawCircleColor(canvas, ColorValue.withAlpha(Colors.fromArgb(4294960537L), strength * 0.42F), ringRadius, center,
                    new StrokeStyle(3.5F * strength + 1.0F, 0.0F, 0, 0, 30), 104);
            // Eight sparks spread evenly around the ring.
            for (int spark = 0; spark < 8; spark++) {
                // Sparks sit π/4 apart and the whole set rotates by 0.45 rad per unit of fade.
                double angle = fadeValue * 0.45 + spark * 0.7853981633974483;
                float alternate = spark % 2;
                // Odd sparks use a different distance and a smaller radius of 3.1 × strength,
                // against 4.5 × strength for even ones, so the spark ring alternates.
                float distance = DrawSupport.affineScale(alternate, 0.22F, 0.95F, ringRadius);
                float centerX = Float.intBitsToFloat((int) (center >> 32));
                double cos = Math.cos(angle);
                double reach = distance;
                float sparkY = Float.intBitsToFloat((int) (center & 0xFFFFFFFFL)) + (float) (Math.sin(angle) * reach);
                long sparkCenter = (long) Float.floatToRawIntBits(centerX + (float) (cos * reach)) << 32
                        | Float.floatToRawIntBits(sparkY) & 0xFFFFFFFFL;
                DrawingSurface.drawCircleColor(canvas, ColorValue.withAlpha(Colors.fromArgb(4294964418L), strength * 0.88F), (4.5F - alternate * 1.4F) * strength, sparkCenter, null, 120);
            }
        }
        return UnitValue.INSTANCE;
    }
}
