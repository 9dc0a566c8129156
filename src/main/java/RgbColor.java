import java.awt.Color;
import java.io.Serializable;
import java.util.function.Consumer;

import javax.vecmath.Tuple3d;
import javax.vecmath.Tuple3f;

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
		super((float)color.getRed() / 255.0F, (float)color.getGreen() / 255.0F, (float)color.getBlue() / 255.0F);
	}

	public RgbColor()
	{
		super();
	}

	public final void setColor(Color color)
	{
		try {this.x = (float)color.getRed() / 255.0F;
		this.y = (float)color.getGreen() / 255.0F;
		this.z = (float)color.getBlue() / 255.0F;
	} catch (Throwable error) { if (error != null) { Object cb = ErrorHandler.handler; if (cb != null) { ((Consumer) cb).accept(error); } } throw error; }

	}

	public final Color getColor()
	{
		try { int i = Math.round(this.x * 255.0F);
		int j = Math.round(this.y * 255.0F);
		int k = Math.round(this.z * 255.0F);
		return new Color(i, j, k); } catch (Throwable error) { if (error != null) { Object cb = ErrorHandler.handler; if (cb != null) { ((Consumer) cb).accept(error); } } throw error; }
	}
}
