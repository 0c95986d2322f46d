// Stand-in for the Minecraft server's class of this name: a map from int to object.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

public class IntHashMap
{
  public Object get(int key)
  {
    return map.get(key);
  }

  public Object d(int key)
  {
    return map.remove(key);
  }

  public void a(int key, Object value)
  {
    map.put(key, value);
  }

  private final Map<Integer, Object> map = new HashMap<Integer, Object>();
}
