// Stand-in for android-gif-drawable (pl.droidsonroids.gif), whose native decoder can't run in the JVM: shows the first frame only.
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;

public class GifDrawable extends BitmapDrawable {

	public GifDrawable(byte[] bytes) throws IOException {
		super((Resources) null, decode(bytes));
	}

	private static Bitmap decode(byte[] bytes) throws IOException {
		// As the real decoder, refuse data without the GIF signature (e.g. a JPEG or PNG named .gif).
		if (bytes == null || bytes.length < 3 || bytes[0] != 'G' || bytes[1] != 'I' || bytes[2] != 'F') {
			throw new IOException("not a GIF file");
		}
		Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
		if (bitmap == null) {
			throw new IOException("bytes do not decode as an image");
		}
		return bitmap;
	}

	/** Only the first frame is shown, so there is no animation to start. */
	public void start() {
	}
}
