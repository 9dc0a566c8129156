/**
 * Builds labels that hold a title string and an optional width and height. The static factories
 * may pass the key through TextTranslator.translate, prefix "§c", or both, before calling a
 * constructor. Each factory passes any thrown error to ErrorHandler.handler, if one is set, and
 * then rethrows it unchanged.
 */
public class ColoredLabel
{
	private final String title;
	private double width;
	private double height;

	public static ColoredLabel ofTranslated(String key)
	{
		try { return new ColoredLabel(TextTranslator.translate(key));
		} catch (Throwable error) { if (ErrorHandler.handler != null) { ErrorHandler.handler.accept(error); } throw error; }
	}

	public static ColoredLabel ofTranslatedRed(String key)
	{
		try { return new ColoredLabel("§c" + TextTranslator.translate(key));
		} catch (Throwable error) { if (ErrorHandler.handler != null) { ErrorHandler.handler.accept(error); } throw error; }
	}

	public static ColoredLabel ofRed(String key)
	{
		try { return new ColoredLabel("§c" + key);
		} catch (Throwable error) { if (ErrorHandler.handler != null) { ErrorHandler.handler.accept(error); } throw error; }
	}

	/**
	 * This factory also prefixes "§c", as the red variants do, and stores x and y as the width and
	 * height.
	 */
	public static ColoredLabel ofTranslatedAt(String key, double x, double y)
	{
		try { return new ColoredLabel("§c" + TextTranslator.translate(key), x, y);
		} catch (Throwable error) { if (ErrorHandler.handler != null) { ErrorHandler.handler.accept(error); } throw error; }
	}

	public static ColoredLabel ofRaw(String key)
	{
		try { return new ColoredLabel(key);
		} catch (Throwable error) { if (ErrorHandler.handler != null) { ErrorHandler.handler.accept(error); } throw error; }
	}

	public String getTitle()
	{
		return this.title;
	}

	public double getWidth()
	{
		return this.width;
	}

	public double getHeight()
	{
		return this.height;
	}

	public ColoredLabel(String title, double x, double y)
	{
		this.title = title;
		this.width = x;
		this.height = y;
	}

	/**
	 * Width and height keep their default value of 0.0.
	 */
	public ColoredLabel(String title)
	{
		this.title = title;
	}
}
