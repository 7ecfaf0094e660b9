/*
 * Finds a device identifier string. getMacAddress tries sources in order until one gives a
 * non-null, non-empty value: the eth0 sysfs address file, the hardware address of the interface
 * holding the first non-loopback IPv4 address, the first interface reporting any hardware address,
 * the wlan0 address file read through a cat process, and last the first non-loopback IP address as
 * text. Each helper turns its failures into null so the chain can move on, and the winning value
 * is lower-cased.
 */
package com.cyrano.tvlauncher.utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

public final class NetworkAddress
{
  private static String readEth0Address()
  {
    String str1 = "/sys/class/net/eth0/address";
    try
    {
      if (!new File(str1).exists())
      {
        return null;
      }
      StringBuffer localStringBuffer = new StringBuffer(100);
      BufferedReader localBufferedReader = new BufferedReader(new FileReader(str1));
      char[] arrayOfChar = new char[1024];
      while (true)
      {
        // The whole file is read in 1024-char chunks, and trim then drops the trailing line break.
        int i = localBufferedReader.read(arrayOfChar);
        if (i == -1)
          break;
        String str2 = String.valueOf(arrayOfChar, 0, i);
        localStringBuffer.append(str2);
      }
      localBufferedReader.close();
      return localStringBuffer.toString().trim();
    }
    catch (IOException localIOException)
    {
      localIOException.printStackTrace();
    }
    return null;
  }

  private static String getLocalMacAddress()
  {
    String localObject = null;
    try
    {
      // A null from findNonLoopbackAddress or a null hardware address makes this line throw, and
      // the catch below turns that into a null result.
      byte[] arrayOfByte = NetworkInterface.getByInetAddress(findNonLoopbackAddress()).getHardwareAddress();
      StringBuffer localStringBuffer = new StringBuffer();
      for (int i = 0; ; i++)
      {
        int j = arrayOfByte.length;
        if (i >= j)
          break;
        if (i != 0)
          localStringBuffer.append(':');
        // The byte is masked to 0..255 and padded to two digits, so -1 gives "FF" and 10 gives
        // "0A". The parts are joined with ':'.
        String str1 = Integer.toHexString(arrayOfByte[i] & 0xFF);
        j = str1.length();
        if (j == 1)
          str1 = '0' + str1;
        localStringBuffer.append(str1);
      }
      String str2 = localStringBuffer.toString().toUpperCase();
      localObject = str2;
    }
    catch (Exception localException)
    {
      // no usable interface: the result stays null
    }
    
    return localObject;
  }
  
  private static String getLocalIpAddress() {
		try {
			Enumeration<NetworkInterface> en = NetworkInterface
					.getNetworkInterfaces();
			// 获取所以网络接口
			while (en.hasMoreElements()) {
				NetworkInterface nif = en.nextElement();
				Enumeration<InetAddress> inet = nif.getInetAddresses();
				// 获取某个接口的IP集合
				while (inet.hasMoreElements()) {
					InetAddress ip = inet.nextElement();
					// The first non-loopback address of any family is returned, so unlike
					// findNonLoopbackAddress this can give an IPv6 address.
					if (!ip.isLoopbackAddress()) {
						String ipAddress = ip.getHostAddress()
								.toString();
						return ipAddress;
					}
				}
			}
		} catch (SocketException ex) {
			ex.printStackTrace();
		}
		return null;
	}
  
  public static String getMacAddress() {
		String mac = readEth0Address();
		if (mac == null || mac.isEmpty()) {
			mac = getLocalMacAddress();
		}
		if(mac==null||mac.isEmpty()){
			mac=getMacFromInterfaces();
		}
        if(mac==null||mac.isEmpty()){
			mac=getMacFromWlan();
		}
		if(mac==null||mac.isEmpty()){
			mac=getLocalIpAddress();
		}
		// Lower-casing brings the upper-case results of the interface helpers in line with the
		// file-based ones.
		return mac == null ? null : mac.toLowerCase();
	}
  
  private static String getMacFromInterfaces(){
	    String str = null;
	    Enumeration<NetworkInterface> enNetI = null;
	    try {
	       enNetI = NetworkInterface.getNetworkInterfaces();
	    } catch (SocketException e) {
	      e.printStackTrace();
	    }
	    if (enNetI == null) {
	      return null;
	    }
	    while (enNetI.hasMoreElements()) {
	      NetworkInterface netI = (NetworkInterface) enNetI.nextElement();
	      try
	      {
	        byte[] bym = netI.getHardwareAddress();
	        // Resetting to null for interfaces without an address means the break below fires only
	        // at the first interface that has one.
	        if ((bym == null) || (bym.length == 0)) {
	          str = null;
	        } else {
	          StringBuilder localStringBuilder = new StringBuilder();
	          for (byte byteMac : bym) {
	            // %02X on a Byte prints negative values as unsigned, so -1 gives "FF". The
	            // trailing ':' is removed after the loop.
	            localStringBuilder.append(String.format("%02X:", new Object[]{Byte.valueOf(byteMac)}));
	          }
	          if (localStringBuilder.length() > 0) {
	            localStringBuilder.deleteCharAt(localStringBuilder.length() - 1);
	          }
	          str = localStringBuilder.toString();
	        }
	        if (str != null) {
	          break;
	        }
	      }
	      catch (SocketException e) {
	        e.printStackTrace();
	      }
	    }
	    return str;
	  }
  
  private static InetAddress findNonLoopbackAddress()
  {
    InetAddress localObject1 = null;
    try
    {
      Enumeration<NetworkInterface> e =  NetworkInterface.getNetworkInterfaces();  
      while(e.hasMoreElements())  
      {  
        NetworkInterface netInterface = (NetworkInterface) e.nextElement();  
        Enumeration<InetAddress> addresses = netInterface.getInetAddresses(); 
        
        while(addresses.hasMoreElements())  
        {  
            localObject1 = (InetAddress) addresses.nextElement();  
            
            //判断是否是IPv6地址  
           
            //略过loopback地址  
            if (localObject1.isLoopbackAddress())  
            {  
            	// The value is cleared on every skip, so an interface whose addresses are all
            	// rejected leaves null and the outer loop continues.
            	localObject1 = null;
            	continue;
            }  

            InetAddress ipv6Add = (InetAddress)localObject1;  
            
            // Only addresses whose text has no ':' are accepted, which keeps IPv4 and skips IPv6.
            if (ipv6Add.getHostAddress().indexOf(":")==-1)
            {  
            	break;
            }
            else
              localObject1 = null;
        }
        
        if (localObject1 != null)
          break;  
     }  
    }
    catch (SocketException localSocketException)
    {
      localSocketException.printStackTrace();
    }
    return localObject1;
  }
  private static String getMacFromWlan() {
		String macSerial = null;
		String str = "";
		try {

			String cmd = "cat /sys/class/net/wlan0/address ";
			
			Process process = Runtime.getRuntime().exec(cmd);
			InputStreamReader ir = new InputStreamReader(process.getInputStream());
			LineNumberReader input = new LineNumberReader(ir);

			// str starts as "" so the loop is entered. It stops at the first line read or at the
			// end of output, leaving null when nothing was printed.
			for (; null != str;) {
				str = input.readLine();
				if (str != null) {
					macSerial = str.trim();// 去空格
					break;
				}
			}
			input.close();
			process.destroy();

		} catch (IOException ex) {
			ex.printStackTrace();
		}
		return macSerial;
	}
}
