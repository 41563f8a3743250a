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
 * Campo escolhido numa lista; nome é o da lista (o nome de um conversor).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Lista {

	String nome();

	String label();

	boolean obrigatorio() default false;

	String chave() default "";

	String descricao() default "";

	boolean radio() default false;
}
