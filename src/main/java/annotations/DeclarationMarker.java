package annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 声明级别标记注解。
 * <p>
 * 可用于标注模块、包、类、方法、构造方法等声明位置，运行时可通过反射读取。
 * </p>
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.MODULE, ElementType.PACKAGE, ElementType.TYPE,
        ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface DeclarationMarker {
}
