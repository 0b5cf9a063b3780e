/* Stand-in for Glance's Spacer (SpacerKt). */
@file:Suppress("FunctionName", "UNUSED_PARAMETER")

package androidx.glance.layout

import androidx.compose.runtime.ComposerImpl

/**
 * Ignores changed, which Glance's Spacer uses to skip unchanged calls.
 */
fun Spacer(modifier: unnamed.Modifier, composer: ComposerImpl, changed: Int) = androidx.glance.GlanceLayouts.spacer(modifier, composer)
