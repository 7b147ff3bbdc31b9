package app.rules;

import a7.FrameworkMethod;
import d7.Statement;

/**
 * Base class for wrapping the {@link Statement} of a test method.
 */
public abstract class StatementWrapper {

    /**
     * Returns a new DefaultStatement on every call; neither base nor method changes the result.
     */
    private Statement statement(final Statement base) {
        return new DefaultStatement();
    }

    public void before() throws Throwable {
    }

    public void after() {
    }

    public Statement apply(final Statement base, final FrameworkMethod method) {
        return statement(base);
    }

}
