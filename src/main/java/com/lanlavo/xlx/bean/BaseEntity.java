/*
 * Gives every bean a Serializable base plus static Gson helpers that turn JSON strings into
 * objects or lists and back. Parsing maps JSON keys to field names exactly as written, so the
 * subclasses' capitalized fields expect keys such as OrderNO. The helpers differ in how they fail:
 * some print the error and return null, some return null silently, and some let exceptions
 * through.
 */
package com.lanlavo.xlx.bean;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

/**
 * JavaBean基类
 */
public class BaseEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * json字符串转为list
     * @param str  json格式字符串
     * @param listType  用到这个类型
     */
    public  static <T> List<T> parseToList(String str,Type listType) {
        // Any exception, not only bad syntax, is printed and turned into a null return, so callers
        // must check for null.
        List<T> list=null;
        if(list==null){
            try {
                Gson gson=new Gson();
                list=gson.fromJson(str, listType);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    /**
     * json字符串转为对象
     */
    public static <T> T parseToT(String str,Class<T> cla) {
        T t=null;
        // Only JsonSyntaxException is caught here; other Gson errors propagate to the caller.
        try {
            Gson gson = new Gson();
            t = gson.fromJson(str,  cla);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return t;
    }

    /**
     * JSONArray 转 Java， 适用于 泛型 这种情况
     *
     * @param jsonStr  jsonArray字符串
     * @param type     类型
     * @return         返回一个 List<T> 对象，解析失败时为 null
     */
    public static <T> List<T> jsonArrayToJava(String jsonStr,Type type) {
        List<T> list = null;
        // Gives the same result as parseToList, but failures are swallowed without logging and
        // yield null.
        try{
            GsonBuilder gsonb = new GsonBuilder();
            Gson gson = gsonb.create();
            list = gson.fromJson(jsonStr, type );
        }catch(Exception e){
        }
        return list;
    }

    /**
     * Java 转 JSONArray，直接使用  Gson的 toJson(Object obj, Type type)
     * @param obj   对象param
     * @param type  类型
     * @return      返回一个 json字符串 对象，失败时为 null
     */
    public static String javaToJson( Object obj, Type type )
    {
        String str = null;
        try
        {
            GsonBuilder gsonb = new GsonBuilder();
            Gson gson = gsonb.create();
            str = gson.toJson(obj, type );
        }
        catch(Exception e)
        {
        }
        return str;
    }

    /**
     * 根据entity得到json字符串
     */
    public static String getJsonStringByEntity(Object o) {
        // There is no try block, so serialization errors propagate; if toJson succeeds, the
        // empty-string initial value is replaced by its result.
        String strJson = "";
        Gson gson = new Gson();
        strJson = gson.toJson(o);
        return strJson;
    }

    /**
     * 根据list得到json字符串
     */
    public static  <E> String getJsonStringByList(List<E> list) {
        StringBuilder strJson = new StringBuilder("[");
        Gson gson = new Gson();
        // Each element is serialized on its own by its runtime class and joined with commas. For
        // example, items A and B give [A-json,B-json], an empty list gives [], and a null list
        // throws NullPointerException at size().
        for (int i = 0; i < list.size(); i++) {
            if (i != list.size() - 1) {
                strJson.append(gson.toJson(list.get(i))+",");
            } else {
                strJson.append(gson.toJson(list.get(i)));
            }
        }
        strJson.append("]");
        return strJson.toString();
    }

}
