import java.util.function.Consumer;

public class ErrorHandler {
    /** Told of every error that the labels and colours catch before they throw it on. */
    public static Consumer<Throwable> handler;
}
