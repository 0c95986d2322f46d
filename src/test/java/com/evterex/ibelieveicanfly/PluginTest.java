/*
 * Loads the plug-in class that plugin.yml names under "main", enabling it before each test and
 * disabling it after. The tests check three things. Enabling puts the plug-in's packet classes in
 * the server's id registry for ids 10 to 13, and disabling puts the server's classes back. A
 * position packet of id 11 or 13 that is far from the player, or that arrives while the player
 * moves vertically, places the player before the server's own handler runs. All other packets
 * reach the server unchanged.
 */
package com.evterex.ibelieveicanfly;

import static org.junit.Assert.*;

import java.util.Map;
import java.util.Properties;

import net.minecraft.server.EntityPlayer;
import net.minecraft.server.NetHandler;
import net.minecraft.server.NetServerHandler;
import net.minecraft.server.Packet;
import net.minecraft.server.Packet10Flying;
import net.minecraft.server.Packet11PlayerPosition;
import net.minecraft.server.Packet12PlayerLook;
import net.minecraft.server.Packet13PlayerLookMove;

import org.bukkit.plugin.java.JavaPlugin;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class PluginTest
{
  @Before
  public void enable() throws Exception
  {
    Properties yml = new Properties();
    // Properties splits a "main: value" line at the colon, so this simple key lookup can read the
    // YAML file.
    yml.load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
    plugin = (JavaPlugin)Class.forName(yml.getProperty("main")).newInstance();
    plugin.onEnable();
  }

  @After
  public void disable()
  {
    plugin.onDisable();
  }

  @Test
  public void enableGivesThePluginsPacketClasses()
  {
    // The map is a private static field of Packet, so no instance is passed; it maps each class
    // back to its id.
    Map map = Util.GetPrivateValue(Packet.class, null, "a");
    Class[] ours = { Packet10VoxelFlight.class, Packet11VoxelFlightPlayerPosition.class,
        Packet12VoxelFlightPlayerLook.class, Packet13VoxelFlightPlayerLookMove.class };
    for (int i = 0; i < 4; i++) {
      // Packet.l holds the id-to-class direction; both directions must agree for each of ids 10 to
      // 13.
      assertSame(ours[i], Packet.l.get(10 + i));
      assertEquals(10 + i, map.get(ours[i]));
    }
  }

  @Test
  public void fastMovePlacesThePlayerBeforeTheServersHandling() throws Exception
  {
    for (int id : new int[] { 11, 13 }) {
      Recorder handler = new Recorder();
      send(id, 50, handler);
      // seen is locX at the moment the server handler starts, so 50 here proves the plug-in moved
      // the player first.
      assertEquals(50, handler.seen, 0);
      assertEquals(50, handler.player.locX, 0);
    }
  }

  @Test
  public void disablePutsTheServersClassesBack()
  {
    // Disabling here, before the @After hook, lets the registry be checked after the restore.
    plugin.onDisable();
    Class[] server = { Packet10Flying.class, Packet11PlayerPosition.class, Packet12PlayerLook.class,
        Packet13PlayerLookMove.class };
    for (int i = 0; i < 4; i++) {
      assertSame(server[i], Packet.l.get(10 + i));
    }
  }

  @Test
  public void otherMovesGoToTheServerUntouched() throws Exception
  {
    for (int id : new int[] { 10, 12 }) {
      Recorder handler = new Recorder();
      send(id, 50, handler);
      // Ids 10 and 12 carry no position, so the server handler returns without moving anyone, and
      // the plug-in did not either.
      assertEquals(0, handler.seen, 0);
      assertEquals(0, handler.player.locX, 0);
    }
    Recorder slow = new Recorder();
    // A move to x=9 from 0 gives a squared distance of 81, which is not above 100, so the server
    // moves the player itself.
    send(11, 9, slow);
    assertEquals(0, slow.seen, 0);
    assertEquals(9, slow.player.locX, 0);

    Recorder moving = new Recorder();
    // With vertical motion set, even a 1-block move is placed before the server's handling.
    moving.player.motY = 11;
    send(11, 1, moving);
    assertEquals(1, moving.seen, 0);

    final Packet10Flying[] got = new Packet10Flying[1];
    // A bare NetHandler, not a player connection, must still get the very packet with x untouched.
    Packet10Flying packet = send(13, 50, new NetHandler()
    {
      public void a(Packet10Flying p)
      {
        got[0] = p;
      }
    });
    assertSame(packet, got[0]);
    assertEquals(50, packet.x, 0);
  }

  private static Packet10Flying send(int id, double x, NetHandler handler) throws Exception
  {
    // The class is taken from the live registry, so an enabled plug-in's packet class is what gets
    // built.
    Packet10Flying packet = (Packet10Flying)((Class)Packet.l.get(id)).newInstance();
    packet.x = x;
    packet.handle(handler);
    return packet;
  }

  private static class Recorder extends NetServerHandler
  {
    Recorder()
    {
      super(new EntityPlayer());
    }

    public void a(Packet10Flying packet)
    {
      seen = player.locX;
      super.a(packet);
    }

    /**
     * NaN makes any equality assert fail if the handler was never called.
     */
    double seen = Double.NaN;
  }

  private JavaPlugin plugin;
}
