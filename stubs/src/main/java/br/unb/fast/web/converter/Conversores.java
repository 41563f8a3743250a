/*
 * Stand-in for the maker's framework (br.unb.fast), which no registry serves: only the members that
 * the project calls, written from their callers.
 */
package br.unb.fast.web.converter;

import java.util.Arrays;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.Instance;
import javax.faces.convert.Converter;
import javax.inject.Inject;

/**
 * Acha o conversor de uma lista pelo nome que a página usa (@Lista(nome = ...)).
 */
@ApplicationScoped
public class Conversores {

	@Inject
	@Any
	private Instance<ConversorEntidade<?>> entidades;

	@Inject
	@Any
	private Instance<ConversorLista> listas;

	public Converter buscar(String nomeLista) {
		for (ConversorEntidade<?> conversor : entidades) {
			if (conversor.getNome().equals(nomeLista)
					|| (conversor.getAlias() != null && Arrays.asList(conversor.getAlias()).contains(nomeLista))) {
				conversor.setNomeLista(nomeLista);
				return conversor;
			}
		}
		for (ConversorLista conversor : listas) {
			if (conversor.getNome().equals(nomeLista)) {
				return conversor;
			}
		}
		throw new IllegalArgumentException("Nenhum conversor para a lista " + nomeLista);
	}
}
