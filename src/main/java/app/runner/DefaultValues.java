/*
 * Holds two static shared signals, each made by SharedValueFactory.create with argument 0.
 */
package app.runner;

import signals.Signal;
import factories.SharedValueFactory;

public abstract class DefaultValues
{
    public static final Signal first = SharedValueFactory.create(0);
    public static final Signal second = SharedValueFactory.create(0);
}
