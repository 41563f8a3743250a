/*
 * Stand-in for the maker's framework (br.unb.fast), which no registry serves: only the members that
 * the project calls, written from their callers.
 */
package br.unb.fast.core.annotation.tipo;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Campo de texto do formulário.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Text {

	String label() default "";

	boolean obrigatorio() default false;

	int size() default 0;

	int maxlength() default 0;

	boolean caixaalta() default false;

	String mascara() default "";

	boolean negativo() default true;

	boolean inclusao() default true;

	boolean alteracao() default true;
}
