// Stand-in for Fabric API's Event.
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;

public abstract class Event<T> {
    protected final List<T> handlers = new ArrayList<>();
    /**
     * Fabric's Event also offers phased registration, which is missing here.
     */
    public void register(T listener) { handlers.add(listener); }
    public abstract T invoker();
}
