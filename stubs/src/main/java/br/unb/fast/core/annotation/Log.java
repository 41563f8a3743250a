/*
 * Stand-in for the maker's framework (br.unb.fast), which no registry serves: only the members that
 * the project calls, written from their callers.
 */
package br.unb.fast.core.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marca a entidade cuja manutenção é registrada em log.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Log {
}
