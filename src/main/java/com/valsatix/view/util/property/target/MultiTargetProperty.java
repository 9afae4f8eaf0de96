/*
 * Float property whose object is a provider of targets. Reading uses only the first target, and
 * writing applies the value to each one. Subclasses define how a single target is read and
 * written.
 */
package com.valsatix.view.util.property.target;

import android.util.Property;

public abstract class MultiTargetProperty<T> extends Property<TargetsProvider<T>, Float> {

    public MultiTargetProperty() {
        super(Float.class, MultiTargetProperty.class.getName());
    }

    @Override
    public Float get(TargetsProvider<T> provider) {
        return getFirstValue(provider);
    }

    @Override
    public void set(TargetsProvider<T> provider, Float value) {
        setAllValues(provider, value);
    }

    public final Float getFirstValue(TargetsProvider<T> provider) {
        // Needs at least one target; with an empty list, get(0) throws.
        final T firstTarget = provider.getTargets().get(0);
        return readTarget(firstTarget);
    }

    public final void setAllValues(TargetsProvider<T> provider, Float value) {
        for (T target : provider.getTargets()) {
            writeTarget(target, value);
        }
    }

    protected abstract float readTarget(T target);

    protected abstract void writeTarget(T target, float newValue);
}
