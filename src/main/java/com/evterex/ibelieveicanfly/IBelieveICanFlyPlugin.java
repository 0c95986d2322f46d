/*
 * Swaps the classes registered for packet ids 10 to 13 with subclasses that override handle, and
 * keeps each replaced class so onDisable can put it back. onEnable must run before onDisable, and
 * SetPacketClassForId reports any failure as null.
 */
package com.evterex.ibelieveicanfly;

import java.util.Map;

import net.minecraft.server.IntHashMap;
import net.minecraft.server.Packet;

import org.bukkit.plugin.java.JavaPlugin;

public class IBelieveICanFlyPlugin extends JavaPlugin
{
  public void onEnable()
  {
    oldPacket10 = SetPacketClassForId(10, Packet10VoxelFlight.class);
    oldPacket11 = SetPacketClassForId(11, Packet11VoxelFlightPlayerPosition.class);
    oldPacket12 = SetPacketClassForId(12, Packet12VoxelFlightPlayerLook.class);
    oldPacket13 = SetPacketClassForId(13, Packet13VoxelFlightPlayerLookMove.class);
  }
  
  public void onDisable()
  {
    // A null saved class means that swap failed, so that id is left as it is.
    if (oldPacket10 != null)
      SetPacketClassForId(10, oldPacket10);
    oldPacket10 = null;
    if (oldPacket11 != null)
      SetPacketClassForId(11, oldPacket11);
    oldPacket11 = null;
    if (oldPacket12 != null)
      SetPacketClassForId(12, oldPacket12);
    oldPacket12 = null;
    if (oldPacket13 != null)
      SetPacketClassForId(13, oldPacket13);
    oldPacket13 = null;
  }
  
  /**
   * Reads the class now stored under id, registers cls for id, and adds cls to the Map in Packet's
   * private static field a. Any exception, including a null Map from GetPrivateValue, is printed
   * and yields null.
   */
  protected static Class SetPacketClassForId(int id, Class cls)
  {
    try {
      IntHashMap pktHash = Packet.l;
      Class ret = (Class)pktHash.get(id);
      pktHash.d(id);
      pktHash.a(id, cls);
      Map pktMap = Util.GetPrivateValue(Packet.class, null, "a");
      pktMap.put(cls, id);
      return ret;
    } catch (Exception ex) {
      ex.printStackTrace(); } 
    return null;
  }
  
  private Class oldPacket10;
  private Class oldPacket11;
  private Class oldPacket12;
  private Class oldPacket13;
}
