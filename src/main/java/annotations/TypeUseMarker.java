package annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 类型使用标记注解。
 * <p>
 * 可用于标注变量、参数、方法返回值等类型使用位置，<br/>
 * 保留到运行时，可通过反射读取。
 * </p>
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE})
public @interface TypeUseMarker {
}
