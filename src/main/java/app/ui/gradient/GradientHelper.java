/*
 * Paints a TextView's text with a horizontal-to-diagonal linear gradient, falling back to the
 * first color as a solid fill.
 */
package app.ui.gradient;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.widget.TextView;

public final class GradientHelper {
	public static void applyGradient(TextView editText, int[] colors) {
		try {
			// The solid color applies first, so it stays if building the gradient fails, for
			// example when colors has fewer than two entries.
			editText.setTextColor(colors[0]);
			// The gradient spans the current text width and the text size; for instance, 200 px of
			// text at size 40 gives (0,0)→(200,40), and null positions spaces the colors evenly.
			Shader gradient = new LinearGradient(0, 0, editText.getPaint().measureText(editText.getText().toString()), editText.getTextSize(), colors, null, Shader.TileMode.CLAMP);
			editText.getPaint().setShader(gradient);
		} catch (Exception e) {
			e.toString();
		}
	}
}
