/*
 * Stand-in for the maker's report library (br.unb.reldinamico), which no registry serves: only the
 * members that siger calls, written from their callers, over DynamicJasper.
 */
package br.unb.reldinamico;

/**
 * Um agrupamento do relatório pelo valor de um campo. Dois grupos são iguais quando têm o mesmo nome.
 */
public class Group {

	private String nome;

	private Field campo;

	private boolean novaPagina;

	/**
	 * @param novaPagina se cada grupo começa numa página nova
	 */
	public Group(String nome, Field campo, boolean novaPagina) {
		this.nome = nome;
		this.campo = campo;
		this.novaPagina = novaPagina;
	}

	public String getNome() {
		return nome;
	}

	public Field getCampo() {
		return campo;
	}

	void setCampo(Field campo) {
		this.campo = campo;
	}

	public boolean isNovaPagina() {
		return novaPagina;
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof Group && nome != null && nome.equals(((Group) obj).nome);
	}

	@Override
	public int hashCode() {
		return nome == null ? 0 : nome.hashCode();
	}
}
