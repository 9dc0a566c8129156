/**
 * Empty class; it declares no fields, constructors or methods of its own.
 */
public class OfferSource {
}
