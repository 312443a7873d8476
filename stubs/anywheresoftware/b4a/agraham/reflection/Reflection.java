// Stands in for the B4A runtime, which no registry serves: only the members this app calls.
package anywheresoftware.b4a.agraham.reflection;

import java.lang.reflect.Method;

/** Calls the public methods of Target by name. */
public class Reflection {
    public Object Target;

    public Object RunMethod(String method) throws Exception {
        return Target.getClass().getMethod(method).invoke(Target);
    }

    /** Calls method with two arguments, each given as text with the name of its type. */
    public Object RunMethod3(String method, String arg1, String type1, String arg2, String type2) throws Exception {
        Class<?> class1 = type(type1), class2 = type(type2);
        Method m = Target.getClass().getMethod(method, class1, class2);
        return m.invoke(Target, value(arg1, class1), value(arg2, class2));
    }

    private static Class<?> type(String name) throws ClassNotFoundException {
        // Only java.lang.float becomes a primitive type here. The Reflection library also takes
        // other primitive names, such as java.lang.int.
        return name.equals("java.lang.float") ? float.class : Class.forName(name);
    }

    private static Object value(String text, Class<?> type) {
        return type == float.class ? (Object) Float.parseFloat(text) : text;
    }
}
