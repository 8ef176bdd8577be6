package com.pelvitix.base.state;

/**
 * A view whose shown state is rebuilt from its model on request.
 */
public interface Refreshable {
    /**
     * Call after the model changes; the view rebuilds only on this request.
     */
    void refresh();
}
