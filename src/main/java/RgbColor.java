import java.awt.Color;
import java.io.Serializable;

import javax.vecmath.Tuple3d;
import javax.vecmath.Tuple3f;

/**
 * Stores a color as three floats in the inherited x, y and z fields. It converts to and from
 * java.awt.Color by dividing or multiplying each 0–255 channel by 255. Alpha is dropped.
 */
public class RgbColor extends Tuple3f implements Serializable
{
	static final long serialVersionUID = -1861792981817493659L;

	public RgbColor(float red, float green, float blue)
	{
		super(red, green, blue);
	}

	public RgbColor(float[] components)
	{
		super(components);
	}

	public RgbColor(RgbColor other)
	{
		super(other);
	}

	public RgbColor(Tuple3f other)
	{
		super(other);
	}

	public RgbColor(Tuple3d source)
	{
		super(source);
	}

	public RgbColor(Color color)
	{
		// A channel of 255 becomes 1.0, and 128 becomes about 0.502.
		super(color.getRed() / 255.0F, color.getGreen() / 255.0F, color.getBlue() / 255.0F);
	}

	public RgbColor()
	{
		super();
	}

	public final void setColor(Color color)
	{
		try {this.x = color.getRed() / 255.0F;
		this.y = color.getGreen() / 255.0F;
		this.z = color.getBlue() / 255.0F;
	} catch (Throwable error) { if (ErrorHandler.handler != null) { ErrorHandler.handler.accept(error); } throw error; }

	}

	public final Color getColor()
	{
		// Math.round reverses the scaling. A component outside 0.0–1.0, such as x = 1.2 giving
		// 306, makes the Color constructor throw IllegalArgumentException, which is reported and
		// rethrown.
		try { return new Color(Math.round(this.x * 255.0F), Math.round(this.y * 255.0F), Math.round(this.z * 255.0F));
		} catch (Throwable error) { if (ErrorHandler.handler != null) { ErrorHandler.handler.accept(error); } throw error; }
	}
}
