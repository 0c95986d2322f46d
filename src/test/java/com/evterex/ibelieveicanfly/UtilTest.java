/*
 * Checks Util's static helpers. They strip colour codes, read private fields by reflection, find
 * an entity by id across the server's worlds, and dump bytes as hex.
 */
package com.evterex.ibelieveicanfly;

import static org.junit.Assert.*;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.junit.Test;

public class UtilTest
{
  @Test
  public void stripColourCodes()
  {
    // Each section sign is removed together with the character after it.
    assertEquals("Hello world", Util.StripColourCodes("\u00a7aHello \u00a7lwor\u00a7rld"));
    assertNull(Util.StripColourCodes(null));
  }

  @Test
  public void getPrivateValue()
  {
    assertEquals(Integer.valueOf(7), Util.GetPrivateValue(Holder.class, new Holder(), "count"));
    assertEquals("static", Util.GetPrivateValue(Holder.class, null, "name"));
    // Passing a further name still yields the value of count.
    assertEquals(Integer.valueOf(7), Util.GetPrivateValue(Holder.class, new Holder(), "count", "b"));
    // An unknown field gives null instead of throwing.
    assertNull(Util.GetPrivateValue(Holder.class, new Holder(), "missing"));
  }

  @Test
  public void getEntityWithID()
  {
    final Entity five = () -> 5;
    World empty = () -> Collections.emptyList();
    World full = () -> Arrays.asList(() -> -1, five);
    // The server is global state, so the finally block clears it for other tests.
    Bukkit.setServer(() -> Arrays.asList(empty, full));
    try {
      assertSame(five, Util.GetEntityWithID(5));
      assertNull(Util.GetEntityWithID(6));
      assertNull(Util.GetEntityWithID(-1));
      // Once a plug-in is set, its server is searched, and that server has only the empty world,
      // so id 5 is no longer found.
      Util.SetPlugin(new IBelieveICanFlyPlugin()
      {
        public Server getServer()
        {
          return () -> Arrays.asList(empty);
        }
      });
      assertNull(Util.GetEntityWithID(5));
    } finally {
      Util.SetPlugin(null);
      Bukkit.setServer(null);
    }
    // With no server and no plug-in, the lookup returns null.
    assertNull(Util.GetEntityWithID(5));
  }

  @Test
  public void getDisplayBytes()
  {
    // Each byte is written as two lowercase hex digits and a space: 'A' is 41 and the newline is
    // 0a.
    assertEquals("41 0a ", Util.GetDisplayBytes("A\n"));
    assertEquals("00 41 ", Util.GetDisplayBytes("A", "UTF-16BE"));
    assertEquals("c3 a9 ", Util.GetDisplayBytes("\u00e9", Charset.forName("UTF-8")));
    assertEquals("ff ", Util.GetDisplayBytes(new byte[] { -1 }));
    // An unknown charset name yields an empty string.
    assertEquals("", Util.GetDisplayBytes("A", "no-such-charset"));
  }

  private static class Holder
  {
    private int count = 7;
    private static String name = "static";
  }
}
