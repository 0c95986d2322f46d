// Stand-in for the Minecraft server's class of this name: the movement packets registered by id, and their handling.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

public abstract class Packet
{
  public abstract void handle(NetHandler handler);

  static void register(int id, Class cls)
  {
    l.a(id, cls);
    a.put(cls, id);
  }

  public static IntHashMap l = new IntHashMap();
  private static Map a = new HashMap();

  static {
    register(10, Packet10Flying.class);
    register(11, Packet11PlayerPosition.class);
    register(12, Packet12PlayerLook.class);
    register(13, Packet13PlayerLookMove.class);
  }
}
