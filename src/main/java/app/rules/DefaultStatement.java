package app.rules;

import d7.Statement;

/**
 * A default implementation that does nothing
 *
 */
public final class DefaultStatement extends Statement {
}
