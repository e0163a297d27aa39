package stubserver;

import org.junit.rules.TestRule;
import org.junit.runner.Description;
import org.junit.runners.model.Statement;

import java.util.function.Consumer;

/**
 * Stand-in for the app's REST server: the test harness. One server per test class loader is started
 * on a free port and the app pointed at it (system property {@code app.base_url}) before the app
 * starts; the store is emptied and given the test class's seed before the first test and after each
 * test, so every test (and the app's start for it) sees a fresh store. Use it as both a class rule and
 * a rule, so that it runs before Robolectric creates the Application:
 * <pre>
 * &#64;ClassRule &#64;Rule public static final StubServerRule SERVER = new StubServerRule(store -> ...);
 * </pre>
 */
public final class StubServerRule implements TestRule {

    private static StubServer shared;

    private final Consumer<Store> seed;
    private boolean fresh;

    public StubServerRule() {
        this(store -> { });
    }

    /** {@code seed} fills the store again before each test. */
    public StubServerRule(Consumer<Store> seed) {
        this.seed = seed;
    }

    /** The running server (started on first use); the app's base URL property points at it. */
    public static synchronized StubServer server() {
        if (shared == null) {
            shared = StubServer.start();
        }
        System.setProperty(StubServer.BASE_URL_PROPERTY, shared.baseUrl());
        return shared;
    }

    public Store store() {
        return server().store();
    }

    public String baseUrl() {
        return server().baseUrl();
    }

    /** Empties the store and seeds it again. */
    public void reset() {
        Store store = store();
        store.reset();
        seed.accept(store);
        fresh = true;
    }

    @Override
    public Statement apply(Statement base, Description description) {
        return new Statement() {
            @Override
            public void evaluate() throws Throwable {
                if (description.isSuite()) {
                    reset();
                    base.evaluate();
                } else {
                    server();
                    if (!fresh) {
                        reset();
                    }
                    fresh = false;
                    try {
                        base.evaluate();
                    } finally {
                        reset();
                    }
                }
            }
        };
    }
}
