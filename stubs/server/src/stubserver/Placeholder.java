package stubserver;

/** Stand-in for the app's REST server: see stubs/README.md. */
final class Placeholder {
}
