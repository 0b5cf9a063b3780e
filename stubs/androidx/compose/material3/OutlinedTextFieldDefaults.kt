/* Stand-in for Compose material3's OutlinedTextFieldDefaults: its DecorationBox, handing on to the stand-in's DecorationBoxes. */
package androidx.compose.material3

import unnamed.ComposableLambdaImpl
import unnamed.DecorationBoxes
import unnamed.bq1
import unnamed.TextFieldColors
import unnamed.mt1
import unnamed.ComposerImpl

object OutlinedTextFieldDefaults {
    /**
     * Unlike material3's DecorationBox, this takes no isError, trailingIcon, prefix, suffix or
     * supportingText.
     */
    fun DecorationBox(value: String, innerTextField: (Any?, Any?) -> Any?, enabled: Boolean, singleLine: Boolean, visualTransformation: mt1?,
                      interactionSource: bq1?, label: ComposableLambdaImpl?, placeholder: ComposableLambdaImpl?, leadingIcon: ComposableLambdaImpl?,
                      colors: TextFieldColors?, contentPadding: Any?, container: ComposableLambdaImpl, composer: ComposerImpl, changed: Int) =
        DecorationBoxes.i(value, innerTextField, enabled, singleLine, visualTransformation, interactionSource, label, placeholder,
            leadingIcon, colors, contentPadding, container, composer, changed)
}
