/*
 * Static helpers for the server lookup, colour-code stripping, reflective field reads, finding an
 * entity by id, and hex dumps of strings or bytes. The only state is the plugin reference, which
 * GetServer prefers over Bukkit's global server when it is set.
 */
package com.evterex.ibelieveicanfly;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.nio.charset.Charset;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class Util
{
  public static void SetPlugin(JavaPlugin pl)
  {
    plugin = pl;
  }
  
  public static Server GetServer() {
    return plugin != null ? plugin.getServer() : Bukkit.getServer();
  }
  
  public static String StripColourCodes(String str) {
    // Removes each section sign that is followed by one of 0-9, a-f, k-o or r. A null string
    // passes through as null.
    return str != null ? str.replaceAll("\\xa7[0-9a-fklmnor]", "") : null;
  }
  
  public static <T> T GetPrivateValue(Class cls, Object instance, String mcp, String obf) {
    return GetPrivateValue(cls, instance, GetObfuscatedFieldName(mcp, obf));
  }
  
  /**
   * Reads a field declared on cls itself after making it accessible, using a null instance for
   * static fields. Any failure returns null instead of throwing.
   */
  public static <T> T GetPrivateValue(Class cls, Object instance, String field) {
    try {
      Field f = cls.getDeclaredField(field);
      f.setAccessible(true);
      return (T)f.get(instance);
    } catch (Exception ex) {}
    return null;
  }
  

  public static String GetObfuscatedFieldName(String mcp, String obf)
  {
    return !Entity.class.getSimpleName().equals("Entity") ? obf : mcp;
  }
  
  public static Entity GetEntityWithID(int id) {
    // Returns null for negative ids and when there is no server. Otherwise it scans every world
    // and returns the first entity whose id matches.
    if ((id < 0) || (GetServer() == null)) {
      return null;
    }
    for (World w : GetServer().getWorlds()) {
      for (Entity ent : w.getEntities())
        if (ent.getEntityId() == id)
          return ent;
    }
    return null;
  }
  
  public static String GetDisplayBytes(String str)
  {
    return GetDisplayBytes(str, "US-ASCII");
  }
  
  public static String GetDisplayBytes(String str, String charsetName)
  {
    String ret = "";
    try {
      ret = GetDisplayBytes(str.getBytes(charsetName));
    }
    catch (UnsupportedEncodingException ex) {}
    return ret;
  }
  
  public static String GetDisplayBytes(String str, Charset charset)
  {
    return GetDisplayBytes(str.getBytes(charset));
  }
  
  public static String GetDisplayBytes(byte[] bytes)
  {
    String ret = "";
    for (int i = 0; i < bytes.length; i++) {
      // The 0xFF mask maps signed bytes to 0-255, and the padding keeps each byte at two digits.
      // For example, {10, -1} gives "0a ff " with a trailing space.
      String hex = Integer.toHexString(bytes[i] & 0xFF);
      if (hex.length() == 1)
        hex = '0' + hex;
      ret = ret + hex + " ";
    }
    return ret;
  }
  
  private static JavaPlugin plugin;
}
