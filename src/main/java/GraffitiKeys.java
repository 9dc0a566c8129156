/**
 * Holds two constant string keys, for creating and for updating graffiti.
 */
public class GraffitiKeys
{
	public static final String CREATE_GRAFFITI = "p13n|create_graffiti";
	public static final String UPDATE_GRAFFITI = "p13n|update_graffiti";
}
